/*
 * Starts the games screen with the market's name, its bet and running flags, and its result split
 * into open and close parts, all read from the adapter's lists at position.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.games;

/**
 * Opens the games screen for the market at position. A result such as "123-6" gives the open
 * result "123" and the close result "6".
 */
public final class OpenGameClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final int position;


    public OpenGameClickListener(ResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Limit 2 splits at the first dash only: "123-6" gives "123" and "6", while a result with
        // no dash gives one part and close_result falls back to "".
        String[] result = adapter.results.get(position).split("-", 2);
        adapter.context.startActivity(new Intent(adapter.context, games.class)
                .putExtra("market", adapter.names.get(position))
                .putExtra("status", adapter.betFlags.get(position))
                .putExtra("open_av", adapter.runningFlags.get(position))
                .putExtra("open_result", result[0])
                .putExtra("close_result", result.length > 1 ? result[1] : ""));
    }
}
