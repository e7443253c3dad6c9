/*
 * Shows a chat as a list of rows, each showing one of four layouts (text, image, audio or video)
 * chosen from the message's text and type. All audio rows share one MediaPlayer. playingPosition
 * names the row whose clip is loaded, playingHolder the row view that shows its progress, and
 * playerPrepared tells whether the player may be started. A tap on a row's play button either
 * toggles the loaded clip, or releases the old player and streams the new clip from the server.
 * While audio plays, a Handler message that reposts itself moves the seek bar every 100 ms until
 * updatePlayState or resetHolder removes it.
 */
package app.adapters;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.siddhi.games.live.R;

import java.io.IOException;
import java.util.ArrayList;

public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> implements Handler.Callback {
    // message id of the loop that refreshes the seek bar while audio plays
    private static final int PROGRESS_UPDATE = 1845;
    /**
     * Null until the first play tap. updatePlayState, handleMessage and the pause and seek paths
     * all depend on a tap having created it first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Built with no Looper argument, so handleMessage runs on the thread that built the adapter.
     * That must be the main thread, because handleMessage touches views.
     */
    public final Handler handler;
    public ArrayList<ChatMessage> items = new ArrayList<ChatMessage>();
    public int playingPosition;
    public ChatViewHolder playingHolder;
    // false from prepareAsync until AudioPreparedListener runs; start is invalid before that
    public boolean playerPrepared;
    public final Context context;

    public ChatAdapter(
            Context context,
            ArrayList<ChatMessage> chatMessageArrayList
    ) {

        // Keeps the caller's list itself rather than a copy, so messages the caller adds appear
        // once the adapter is notified.
        items = chatMessageArrayList;

        // No row owns the player yet. Positions start at 0, so no bound row can match it.
        playingPosition = RecyclerView.NO_POSITION;

        handler = new Handler(this);
        this.context = context;
    }


    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false);
        return new ChatViewHolder(view);
    }

    /**
     * An inner, non-static class, so its listeners can read and replace the adapter's player,
     * position and holder fields directly.
     */
    public final class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnLongClickListener {

        // the text view in which we display the message
        public final TextView messageText;
        public final TextView timeText;
        public final TextView audioTimeText;
        public final TextView videoTimeText;
        public final TextView imageTimeText;
        public final ImageView imageAttachment;
        public final ImageView videoAttachment;
        public final LinearLayout messageLayout;
        public final LinearLayout imageLayout;
        public final LinearLayout videoLayout;
        public final LinearLayout audioLayout;
        public final TextView runningTimeText;
        public final SeekBar progressBar;
        public final LinearLayout parentView;
        public final ProgressBar imageLoadingProgress;
        public ImageView playPauseButton;

        public ChatViewHolder(final View itemView) {
            super(itemView);
            imageLoadingProgress = itemView.findViewById(R.id.imageLoadingProgressBar);
            messageText = itemView.findViewById(R.id.messageTextView);
            parentView = itemView.findViewById(R.id.parentView);
            imageLayout = itemView.findViewById(R.id.imgView);
            audioLayout = itemView.findViewById(R.id.audioView);
            timeText = itemView.findViewById(R.id.time_text);
            imageTimeText = itemView.findViewById(R.id.time_image);
            audioTimeText = itemView.findViewById(R.id.time_audio);
            imageAttachment = itemView.findViewById(R.id.imageAttachmentImageView);
            videoAttachment = itemView.findViewById(R.id.videoAttachmentImageView);
            messageLayout = itemView.findViewById(R.id.msgView);
            playPauseButton = itemView.findViewById(R.id.ivPlayPause);
            videoTimeText = itemView.findViewById(R.id.video_time);
            videoLayout = itemView.findViewById(R.id.videoView);
            runningTimeText = itemView.findViewById(R.id.running_time);
            progressBar = itemView.findViewById(R.id.sbProgress);
            // Listeners are set once per view. A recycled holder keeps them, and they act on
            // whatever position getAdapterPosition reports at tap time.
            progressBar.setOnSeekBarChangeListener(this);
            playPauseButton.setOnClickListener(this);
            playPauseButton.setOnLongClickListener(this);
            playPauseButton = itemView.findViewById(R.id.ivPlayPause);

        }


        @Override
        public void onClick(View v) {
            Log.e("play", "0");
            // A tap on the row whose clip is already loaded only pauses or resumes it, without
            // reloading.
            if (getAdapterPosition() == playingPosition) {
                Log.e("play", "1");
                if (mediaPlayer.isPlaying()) {
                    Log.e("play", "2");
                    mediaPlayer.pause();

                } else {
                    Log.e("play", "3");
                    // A tap while the clip still prepares leaves it to AudioPreparedListener.
                    if (playerPrepared) mediaPlayer.start();
                }
            } else {
                Log.e("play", "4");
                // Must be set before startPlayback, which reads the clip path from items at this
                // position.
                playingPosition = getAdapterPosition();

                if (mediaPlayer != null) {
                    Log.e("play", "5");
                    if (playingHolder != null) {
                        Log.e("play", "6");
                        // Returns the previous row to its stopped look. Because that row is
                        // playingHolder, this also cancels the progress loop before the old player
                        // is released.
                        resetHolder(playingHolder);
                    }

                    // Frees the old player's resources; startPlayback then puts a fresh player in
                    // the field.
                    mediaPlayer.release();
                }

                playingHolder = this;

                try {
                    Log.e("play", "7");

                    startPlayback();
                } catch (IOException e) {
                    // setDataSource's checked IOException is rethrown unchecked, so a failing
                    // source ends the click with an exception.
                    throw new RuntimeException(e);
                }
            }

            // Right after a new clip is queued the player has not started, so isPlaying is false
            // and the row shows the play icon. After a toggle, this starts or stops the progress
            // loop to match.
            updatePlayState();
        }

        @Override
        public boolean onLongClick(View v) {


            // Returning true consumes the long press, so no click follows it.
            return true;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user seek the player. Progress set by handleMessage also fires
            // this callback, but with fromUser false, and must not move playback. Progress values
            // are milliseconds, the unit seekTo expects.
            if (fromUser) {
                mediaPlayer.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }


        /**
         * Creates a new player for the clip at playingPosition. Its URL is ServerConfig.baseUrl
         * followed directly by the message's mediaPath. prepareAsync returns at once, and both
         * listeners get this holder so they can update its row.
         */
        public final void startPlayback() throws IOException {

            // play server url

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(ServerConfig.baseUrl + items.get(playingPosition).mediaPath);
            playerPrepared = false;
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
            mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));

        }


    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        String imageUrl;
        // admins see the sides swapped
        if (context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getInt("is_admin", 0) == 1) {
            if (items.get(position).fromAdmin) {
                holder.parentView.setGravity(Gravity.RIGHT);

            } else {

                holder.parentView.setGravity(Gravity.LEFT);

            }
        } else {

            if (items.get(position).fromAdmin) {
                holder.parentView.setGravity(Gravity.LEFT);

            } else {

                holder.parentView.setGravity(Gravity.RIGHT);

            }
        }
        // A recycled row may still show a previous message's layout, so all four are hidden before
        // the matching one is shown.
        holder.audioLayout.setVisibility(View.GONE);
        holder.imageLayout.setVisibility(View.GONE);
        holder.messageLayout.setVisibility(View.GONE);
        holder.videoLayout.setVisibility(View.GONE);
        // Text takes priority over type: a message with text "hi" and type "image" shows as text.
        // Empty text or the word "file" falls through to the type check, and a type other than
        // image, audio or video leaves the row blank.
        if (!items.get(position).message.isEmpty() && !items.get(position).message.equals("file")) {
            holder.messageLayout.setVisibility(View.VISIBLE);
            holder.timeText.setText(items.get(position).time);
            holder.messageText.setText(items.get(position).message);


        } else if (items.get(position).type.equals("image")) {
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.imageTimeText.setText(items.get(position).time);

            // Each bind makes a new listener that holds this adapter and the row's current
            // position.
            holder.imageLayout.setOnClickListener(new ImageClickListener(this,position));

            imageUrl = ServerConfig.baseUrl + items.get(position).mediaPath;

            // Glide loads the image into the row's view and reports progress through this row's
            // own spinner.
            com.bumptech.glide.Glide.with(context)
                    .load(imageUrl)
                    .listener(new ImageLoadProgressTarget(holder.imageLoadingProgress))
                    .into(holder.imageAttachment);

        } else if (items.get(position).type.equals("audio")) {
            holder.audioLayout.setVisibility(View.VISIBLE);
            holder.audioTimeText.setText(items.get(position).time);
            holder.runningTimeText.setText(items.get(position).duration);

            // The row holding the loaded clip may now be a different, recycled view, so
            // playingHolder is moved onto it before its controls are refreshed.
            if (position == this.playingPosition) {
                playingHolder = holder;
                updatePlayState();
            } else {
                // Every other audio row shows an idle state. If this view was playingHolder for
                // another position, resetHolder also stops the loop so it no longer paints onto
                // this row.
                resetHolder(holder);
            }

        } else if (items.get(position).type.equals("video")) {
            holder.videoLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setOnClickListener(new VideoClickListener(this,position));
            holder.videoTimeText.setText(items.get(position).time);
            // Video rows build their thumbnail URL from videoPath, not mediaPath.
            imageUrl = ServerConfig.baseUrl + items.get(position).videoPath;

            com.bumptech.glide.Glide.with(context)
                    .load(imageUrl)
                    .into(holder.videoAttachment);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void resetHolder(ChatViewHolder holder) {
        // Only the view tied to the loaded clip has a progress loop running, so other rows leave
        // pending messages alone.
        if (holder == playingHolder) handler.removeMessages(PROGRESS_UPDATE);
        holder.progressBar.setEnabled(false);
        holder.progressBar.setProgress(0);
        holder.playPauseButton.setImageResource(R.drawable.playico);
    }

    // refreshes the seek bar every 100 ms while audio plays
    @Override
    public boolean handleMessage(Message msg) {
        // Each message repaints the bar and then reposts itself 100 ms later, so a single message
        // keeps the loop running until removeMessages is called. Messages with any other what
        // value return false.
        if (msg.what == PROGRESS_UPDATE) {
            playingHolder.progressBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.sendEmptyMessageDelayed(PROGRESS_UPDATE, 100);

            return true;
        }

        return false;
    }

    /**
     * Requires both playingHolder and mediaPlayer to be non-null. Enables the bar at the player's
     * current position. If the player is playing, it queues the first progress message and shows
     * the pause icon; otherwise it removes pending messages and shows the play icon.
     */
    public final void updatePlayState() {
        playingHolder.progressBar.setProgress(mediaPlayer.getCurrentPosition());
        playingHolder.progressBar.setEnabled(true);

        if (mediaPlayer.isPlaying()) {
            handler.sendEmptyMessageDelayed(PROGRESS_UPDATE, 100);
            playingHolder.playPauseButton.setImageResource(R.drawable.pauseico);
        } else {
            handler.removeMessages(PROGRESS_UPDATE);
            playingHolder.playPauseButton.setImageResource(R.drawable.playico);
        }
    }
}
