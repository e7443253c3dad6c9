/*
 * Builds the chart address from baseUrl and the market name at position, percent-encoding the
 * name, and hands it to any app that handles ACTION_VIEW.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the result chart of the market at position, a page served at chart/&lt;market&gt;.
 */
public final class ChartClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final int position;


    public ChartClickListener(ResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A market named "Main Day" gives the path chart/Main%20Day.
        Uri uri = Uri.parse(ServerConfig.baseUrl + "chart/" + Uri.encode(adapter.names.get(position)));
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
