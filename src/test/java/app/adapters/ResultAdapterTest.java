/*
 * Checks MainActivity's market rows against the test server, whose clock is fixed at 10:00 today.
 * The checks cover row text, colour and button visibility for each state, the countdown to the
 * close, and where each tap leads. The row helper binds one position and checks its name, its
 * status and which of the play and closed buttons shows. A second case loads the same list under a
 * Korean default locale.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.games;
import com.siddhi.games.live.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import server.ServerTest;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ResultAdapterTest extends ServerTest {
    /**
     * 10:00 on today's date in the device's zone; both the server's clock and the countdown
     * expectation are built from it.
     */
    private final ZonedDateTime tenAm = LocalDate.now().atTime(10, 0).atZone(ZoneId.systemDefault());

    @Override
    protected StandInServer startServer() throws IOException {
        // Hands the server a clock frozen at tenAm instead of the real one.
        return StandInServer.start(0, Clock.fixed(tenAm.toInstant(), ZoneId.systemDefault()));
    }

    @Test
    public void rowsShowEachMarketStateAndTheirTapsAct() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.markets);
        // The markets arrive from the server after setup, so the test waits for the first rows to
        // be laid out.
        waitFor(() -> list.getChildCount() > 0);
        View open = row(list, 0, "MILAN DAY", "Market is open", true);
        // Two seconds of main-looper time pass here, which is why the expected remaining time
        // below subtracts 2000 ms.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        CountdownView timer = open.findViewById(R.id.timer);
        // The row counts down on the device's own clock to 11:30 PM today (none once that is past).
        long toClose = tenAm.withHour(23).withMinute(30).toInstant().toEpochMilli() - System.currentTimeMillis();
        // Example: if the device clock reads 10:00, the close is 13.5 hours away (48,600,000 ms),
        // and after the 2 s idle about 48,598,000 ms remain, within the 5,000 ms tolerance. Past
        // 11:30 PM the expectation is 0.
        assertEquals(Math.max(0, toClose - 2000), timer.getRemainTime(), 5000);

        open.findViewById(R.id.play_game).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(games.class.getName(), game.getComponent().getClassName());
        assertEquals("MILAN DAY", game.getStringExtra("market"));
        assertEquals("1", game.getStringExtra("status"));
        assertEquals("1", game.getStringExtra("open_av"));
        assertEquals("123", game.getStringExtra("open_result"));
        assertEquals("6", game.getStringExtra("close_result"));

        open.findViewById(R.id.chart).performClick();
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chart.getAction());
        // The space in the market name is percent-encoded as %20, and the URL is fetched to
        // confirm the server answers it.
        assertEquals(server.url() + "chart/MILAN%20DAY", chart.getDataString());
        assertEquals(200, ((HttpURLConnection) new URL(chart.getDataString()).openConnection()).getResponseCode());

        // 1.5 s before the close: the next tick leaves 0.5 s, and the listener settles it at zero.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, timer.getRemainTime() - 1500)));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, timer.getRemainTime());

        row(list, 1, "KALYAN", "Running for close", true).findViewById(R.id.play_game).performClick();
        // A market running for close passes open_av "0", which gates the jodi tile on the games
        // screen, as the other test checks.
        assertEquals("0", shadowOf(activity).getNextStartedActivity().getStringExtra("open_av"));

        View closed = row(list, 2, "SRIDEVI", "Market close for today", false);
        // Closed rows draw their status in md_red_600, and tapping play only shows a toast and
        // starts nothing.
        assertEquals(activity.getColor(R.color.md_red_600), ((TextView) closed.findViewById(R.id.status)).getCurrentTextColor());
        closed.findViewById(R.id.play_game).performClick();
        assertEquals("SRIDEVI is closed for today", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The holiday row also counts as closed and shows the closed button.
        row(list, 3, "RAJDHANI", "Closed due Holiday", false);
    }

    @Test
    public void closeTimesCountDownWhateverTheDeviceLanguage() throws Exception {
        Locale device = Locale.getDefault();
        // A Korean default locale checks that the close time is read the same way whatever the
        // device language. The finally block restores the original default so later tests are
        // unaffected.
        Locale.setDefault(Locale.KOREAN);
        try {
            RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.markets);
            waitFor(() -> list.getChildCount() > 0);
            CountdownView timer = row(list, 0, "MILAN DAY", "Market is open", true).findViewById(R.id.timer);
            assertTrue(timer.getRemainTime() > 0);
        } finally {
            Locale.setDefault(device);
        }
    }

    private static View row(RecyclerView list, int position, String name, String status, boolean playable) {
        // Scrolling and idling the main looper make the RecyclerView bind a holder at that
        // position; without this, findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(status, ((TextView) row.findViewById(R.id.status)).getText().toString());
        // The play and closed buttons are checked as opposites, so exactly one of them is visible.
        assertEquals(playable, row.findViewById(R.id.play_game).getVisibility() == View.VISIBLE);
        assertEquals(!playable, row.findViewById(R.id.close_game).getVisibility() == View.VISIBLE);
        return row;
    }
}
