/*
 * Shows a short toast naming the market at position as closed, using the adapter's context and
 * names list, and does nothing else.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

/**
 * Tells the user that the market at position is closed.
 */
public final class ClosedClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final int position;


    public ClosedClickListener(ResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // For "Main Day" the text reads "Main Day is closed for today".
        Toast.makeText(adapter.context, adapter.names.get(position) + " is closed for today", Toast.LENGTH_SHORT).show();
    }
}
