/*
 * Drives the games screen under Robolectric against the test server from ServerTest. It clicks
 * each tile and reads the intent the shadow records as started, then checks the number list handed
 * on. It also checks the dialog shown instead when the market does not take the game. Finally it
 * walks one jodi bid from the board, through the confirm dialog, to the server. gamesScreen builds
 * the screen from the same extras a market row sends, so the cases differ only in the bet and
 * running flags.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.GameBoard;
import com.evveza.androidmatkaa.HalfSangamFamily;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_bet;
import com.siddhi.games.live.R;

import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ServerTest;

/** The games screen's tiles, their number lists, the closed-market dialog and a bid on a board. */
@RunWith(RobolectricTestRunner.class)
public class GamesMenuClickListenerTest extends ServerTest {
    /**
     * The five tiles that go through GamesMenuClickListener. The sangam tile is left out because
     * its handler in games starts the board without any check.
     */
    private static final int[] TILES = {R.id.panel_group, R.id.double_patti, R.id.triple_patti, R.id.all_in_one, R.id.jodi};

    // As OpenGameClickListener starts it for a row with result "123-6".
    private static games gamesScreen(String bet, String running) {
        // The bet flag travels as the status extra and the running flag as open_av.
        Intent intent = new Intent().putExtra("market", "MILAN DAY").putExtra("status", bet).putExtra("open_av", running)
                .putExtra("open_result", "123").putExtra("close_result", "6");
        return Robolectric.buildActivity(games.class, intent).setup().get();
    }

    @Test
    public void eachTileOfAnOpenMarketOpensItsScreenWithItsList() {
        games screen = gamesScreen("1", "1");
        int[] ids = {R.id.panel_group, R.id.double_patti, R.id.triple_patti, R.id.all_in_one, R.id.jodi, R.id.sangam};
        Class<?>[] screens = {group_jodi.class, SpMotor.class, single_bet.class, AllinOne.class, CrossingJodi.class,
                HalfSangamFamily.class};
        // Expected list sizes, in the order of ids: 120 single plus 90 double plus 10 triple
        // pattis make 220; then 90 double; 10 triple; 10 digits plus 100 jodis plus 220 pattis
        // make 330; 100 jodis; and 220 again for sangam.
        int[] sizes = {220, 90, 10, 330, 100, 220};
        for (int i = 0; i < ids.length; i++) {
            screen.findViewById(ids[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each loop pass sees only the
            // one its own click started.
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("MILAN DAY", started.getStringExtra("market"));
            List<String> list = started.getStringArrayListExtra("list");
            assertEquals(sizes[i], list.size());
            // Matching the size of a set means no number appears twice.
            assertEquals(sizes[i], new HashSet<>(list).size());
            // Only the first five intents pass open_av on; the sangam intent carries just the
            // market, the game and the list.
            if (i < 5) {
                assertEquals("1", started.getStringExtra("open_av"));
            }
            if (i == 3) {
                // All in one: single digits, jodi, then single, double and triple patti.
                assertEquals(List.of("0", "9", "00", "99", "123", "112", "000"), List.of(list.get(0), list.get(9),
                        list.get(10), list.get(109), list.get(110), list.get(230), list.get(320)));
            }
            if (i == 0) {
                // Pattis: digits ascending with 0 ranked after 9.
                assertTrue(list.containsAll(List.of("120", "890", "100", "112", "899", "000", "999")));
                // Every patti's ranks must not decrease, which holds for all three kinds: "112"
                // ranks 1, 1, 2 and "100" ranks 1, 10, 10.
                for (String patti : list) {
                    int a = rank(patti, 0), b = rank(patti, 1), c = rank(patti, 2);
                    assertTrue(patti, a <= b && b <= c);
                }
            }
        }
    }

    private static int rank(String patti, int i) {
        // Maps a patti digit to its rank: 0 becomes 10 and the others keep their value, so "120"
        // ranks 1, 2, 10.
        int digit = patti.charAt(i) - '0';
        return digit == 0 ? 10 : digit;
    }

    @Test
    public void aTileTheMarketDoesNotTakeShowsTheResultsAndItsButtonClosesIt() {
        // Bet flag "0" with running "0": every tile should show the closed dialog instead of
        // starting a board.
        games closed = gamesScreen("0", "0");
        for (int id : TILES) {
            closed.findViewById(id).performClick();
            assertClosedDialog(closed);
        }
        // Running for close: the jodi is gated on the open session, the others still open.
        games running = gamesScreen("1", "0");
        running.findViewById(R.id.jodi).performClick();
        assertClosedDialog(running);
        running.findViewById(R.id.panel_group).performClick();
        assertEquals(group_jodi.class.getName(), shadowOf(running).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertClosedDialog(games screen) {
        // Nothing may have started. The dialog must show the market name with the open and close
        // results from the extras, and its submit button must dismiss it.
        assertNull(shadowOf(screen).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("MILAN DAY", ((TextView) dialog.findViewById(R.id.market_name)).getText().toString());
        assertEquals("123", ((TextView) dialog.findViewById(R.id.open_result)).getText().toString());
        assertEquals("6", ((TextView) dialog.findViewById(R.id.close_bid)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aBidOnABoardReachesTheServerAndLowersTheBalance() throws Exception {
        // The stored balance is set to the server's so the confirm dialog computes from the same
        // figure.
        ServerConfig.setBalance(RuntimeEnvironment.getApplication(), String.valueOf(server.balance()));
        games screen = gamesScreen("1", "1");
        screen.findViewById(R.id.jodi).performClick();
        GameBoard board = Robolectric.buildActivity(CrossingJodi.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        board.numberInput.setText("45");
        board.amountInput.setText("50");
        board.findViewById(R.id.add).performClick();
        board.numberInput.setText("100");
        board.amountInput.setText("50");
        // The second add uses "100", which is not in the jodi list of "00" to "99", so it is
        // refused and only one bid remains.
        board.findViewById(R.id.add).performClick();
        assertEquals(1, board.selectedNumbers.size());
        assertEquals("50", board.totalAmountView.getText().toString());
        board.findViewById(R.id.submit).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // After deduction is the balance minus the total: 950 with a total of 50 means the balance
        // started at 1000.
        assertEquals("950", ((TextView) confirm.findViewById(R.id.after_deduction)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        // Waits until the board's selection is empty before checking the server's balance and its
        // first transaction.
        waitFor(() -> board.selectedNumbers.isEmpty());
        assertEquals(950, server.balance());
        assertTrue(server.transactions().get(0)[0].contains("jodi OPEN 45"));
        assertEquals("950", board.balanceView.getText().toString());

        // After the open session a board takes only CLOSE bids.
        Intent later = new Intent(board.getIntent()).putExtra("open_av", "0");
        GameBoard closeOnly = Robolectric.buildActivity(CrossingJodi.class, later).setup().get();
        assertEquals(1, closeOnly.typeSpinner.getCount());
        assertEquals("CLOSE", closeOnly.typeSpinner.getSelectedItem());
    }
}
