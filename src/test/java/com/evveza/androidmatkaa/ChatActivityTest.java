/*
 * Drives the chat screen the way a user reaches it. The admin flag is stored, the start screen's
 * chat button is clicked, and the intent it fires builds ChatActivity, which loads five messages
 * from the ServerTest server. The layout test checks which sub-view each row shows and which side
 * it sits on, for both roles. The media test follows the adapter's single MediaPlayer across two
 * audio rows, advancing the main looper so that preparation, progress updates and completion
 * happen at chosen moments.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ChatAdapter;
import app.adapters.ChatMessage;

import com.siddhi.games.live.R;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.ServerTest;

/** The chat screen, reached from the start screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ChatActivityTest extends ServerTest {
    @Test
    public void rowsShowTheirLayoutOnTheirSideAndSwapForAnAdmin() throws Exception {
        // These are the expected layout and sender for the five loaded messages, by position.
        int[] layouts = {R.id.msgView, R.id.msgView, R.id.imgView, R.id.audioView, R.id.videoView};
        boolean[] fromAdmin = {true, false, true, true, true};
        for (int isAdmin = 0; isAdmin <= 1; isAdmin++) {
            RecyclerView list = open(isAdmin).findViewById(R.id.chat_list);
            for (int i = 0; i < layouts.length; i++) {
                // The tall screen from the @Config qualifiers keeps every row laid out, so child i
                // is adapter position i.
                ViewGroup row = (ViewGroup) list.getChildAt(i);
                View shown = row.findViewById(layouts[i]);
                for (int c = 0; c < row.getChildCount(); c++) {
                    // Exactly the layout for the row's type is visible. shown must be a direct
                    // child of the row for this to pass.
                    assertEquals("row " + i, row.getChildAt(c) == shown, row.getChildAt(c).getVisibility() == View.VISIBLE);
                }
                boolean right = shown.getRight() == row.getWidth() - row.getPaddingRight();
                // A row sits on the right exactly when its sender's role equals the viewer's: row
                // 1 is on the right for a user and on the left for an admin.
                assertEquals("row " + i + " admin " + isAdmin, fromAdmin[i] == (isAdmin == 1), right);
            }
        }
    }

    @Test
    public void imageLoadsAndAudioPlaysPausesSwitchesAndResets() throws Exception {
        ChatActivity activity = open(0);
        RecyclerView list = activity.findViewById(R.id.chat_list);
        ChatAdapter.ChatViewHolder image = holder(list, 2);
        // The image loads asynchronously, so wait until the spinner is gone and a drawable is set.
        waitFor(() -> image.imageLoadingProgress.getVisibility() == View.GONE && image.imageAttachment.getDrawable() != null);

        image.imageLayout.performClick();
        assertView(activity, "media/chart.png");
        holder(list, 4).videoLayout.performClick();
        assertView(activity, "media/clip.mp4");

        // ShadowMediaPlayer rejects a data source it has no info for. This registers a 2000 ms
        // clip with no preparation delay before the first tap.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "media/notice.wav"),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        ChatAdapter adapter = activity.adapter;
        ChatAdapter.ChatViewHolder first = holder(list, 3);
        first.playPauseButton.performClick();
        // A second tap while the clip is still preparing, on a player that errs as a device's does.
        shadowOf(adapter.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        first.playPauseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.mediaPlayer.isPlaying());
        assertEquals(2000, first.progressBar.getMax());
        assertIcon(first, R.drawable.pauseico);
        // Half a second must have moved the bar at least 400 of 2000, which leaves slack for the
        // update interval.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(first.progressBar.getProgress() >= 400);
        // A user drag to 1500 seeks the player there.
        first.onProgressChanged(first.progressBar, 1500, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1500, adapter.mediaPlayer.getCurrentPosition());

        first.playPauseButton.performClick();
        assertFalse(adapter.mediaPlayer.isPlaying());
        assertIcon(first, R.drawable.playico);
        assertTrue(first.progressBar.isEnabled());

        // This adds a sixth audio row for the same clip at position 5, after the five loaded ones.
        adapter.items.add(new ChatMessage(new JSONObject(
                "{\"message\":\"file\",\"type\":\"audio\",\"media\":\"media/notice.wav\",\"time\":\"09:30 AM\",\"duration\":\"00:02\"}")));
        adapter.notifyItemInserted(5);
        shadowOf(Looper.getMainLooper()).idle();
        ChatAdapter.ChatViewHolder second = holder(list, 5);
        second.playPauseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting row 5 moves playingPosition and resets the first row: play icon, progress 0 and
        // a disabled bar.
        assertEquals(5, adapter.playingPosition);
        assertTrue(adapter.mediaPlayer.isPlaying());
        assertIcon(second, R.drawable.pauseico);
        assertIcon(first, R.drawable.playico);
        assertEquals(0, first.progressBar.getProgress());
        assertFalse(first.progressBar.isEnabled());

        // 2500 ms runs past the clip's 2000 ms end, so completion resets the second row the same
        // way.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertFalse(adapter.mediaPlayer.isPlaying());
        assertIcon(second, R.drawable.playico);
        assertEquals(0, second.progressBar.getProgress());
        assertFalse(second.progressBar.isEnabled());
    }

    private ChatActivity open(int isAdmin) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The role is stored before the start screen is built.
        context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putInt("is_admin", isAdmin).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.chat).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.chat_list);
        // Messages arrive asynchronously, and five rows means the list is complete.
        waitFor(() -> list.getChildCount() == 5);
        return chat;
    }

    private static ChatAdapter.ChatViewHolder holder(RecyclerView list, int position) {
        // This returns null for a row that is not laid out.
        return (ChatAdapter.ChatViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private void assertView(Activity activity, String path) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The relative media path must be resolved against the server's base url.
        assertEquals(server.url() + path, intent.getDataString());
    }

    private static void assertIcon(ChatAdapter.ChatViewHolder holder, int id) {
        // Drawables can't be compared directly, so this compares the resource id the current one
        // was created from.
        assertEquals(id, shadowOf(holder.playPauseButton.getDrawable()).getCreatedFromResId());
    }
}
