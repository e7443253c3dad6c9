/*
 * When tapped, reads the message at position from the adapter's items, joins baseUrl and its
 * videoPath, and opens that address with any ACTION_VIEW handler.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a chat row's video from the server (baseUrl followed by the row's videoPath).
 */
public final class VideoClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;

    public VideoClickListener(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The path is appended directly, so it must not start with a slash when baseUrl already
        // ends with one.
        Uri uri = Uri.parse(ServerConfig.baseUrl + adapter.items.get(position).videoPath);
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
