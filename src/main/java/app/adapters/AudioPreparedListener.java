/*
 * Runs once the player is prepared: marks the holder's bound ChatAdapter as prepared before
 * starting playback and uses the clip's duration in milliseconds as the seek bar's maximum.
 */
package app.adapters;

import android.media.MediaPlayer;

/**
 * Starts a chat row's clip once the shared player is prepared, sets the row's seek bar range to
 * the clip's length and brings the row in line with the player.
 */
public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatAdapter.ChatViewHolder holder;

    public AudioPreparedListener(ChatAdapter.ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ChatAdapter adapter = (ChatAdapter) holder.getBindingAdapter();
        adapter.playerPrepared = true;
        mp.start();
        holder.progressBar.setMax(mp.getDuration());
        // Called after start, so the adapter sees the player already playing.
        adapter.updatePlayState();
    }
}
