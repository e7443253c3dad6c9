/*
 * When tapped, reads the message at position from the adapter's items, joins baseUrl and its
 * mediaPath, and opens that address with any ACTION_VIEW handler.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a chat row's image from the server (baseUrl followed by the row's mediaPath).
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;

    public ImageClickListener(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The path is appended directly, so it must not start with a slash when baseUrl already
        // ends with one.
        Uri uri = Uri.parse(ServerConfig.baseUrl + adapter.items.get(position).mediaPath);
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
