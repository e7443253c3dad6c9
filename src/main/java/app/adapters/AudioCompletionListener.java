/*
 * Fired by the media player at the end of a clip; finds the ChatAdapter the holder is bound to and
 * has that adapter reset this row.
 */
package app.adapters;

import android.media.MediaPlayer;

/**
 * Returns a chat row's audio controls to the idle look when its clip has played to the end.
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatAdapter.ChatViewHolder holder;

    public AudioCompletionListener(ChatAdapter.ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ((ChatAdapter) holder.getBindingAdapter()).resetHolder(holder);
    }
}
