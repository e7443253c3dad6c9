/*
 * Runs the sangam board end to end. setUp opens the games screen with a market and its results as
 * extras, copies the server's balance into the stored one, clicks the sangam tile, and builds the
 * board from the intent that click fires. The add helper fills both numbers and the amount and
 * presses add, which expands a pana into its whole family of bids. The board checks the stored
 * balance itself and the server checks its own, and the tests drive each check separately.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.adapters.ServerConfig;

import com.siddhi.games.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServerTest;

/** The sangam board, started from the games screen's sangam tile, and its pana family lookup. */
@RunWith(RobolectricTestRunner.class)
public class HalfSangamFamilyTest extends ServerTest {
    private HalfSangamFamily board;

    @Before
    public void setUp() throws Exception {
        Intent intent = new Intent().putExtra("market", "MILAN DAY").putExtra("status", "1").putExtra("open_av", "1")
                .putExtra("open_result", "123").putExtra("close_result", "6");
        games screen = Robolectric.buildActivity(games.class, intent).setup().get();
        // The stored balance drives the board's own check, so it starts equal to the server's.
        ServerConfig.setBalance(screen, String.valueOf(server.balance()));
        screen.findViewById(R.id.sangam).performClick();
        board = Robolectric.buildActivity(HalfSangamFamily.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void add(String first, String second, String amount) {
        board.firstNumberInput.setText(first);
        board.secondNumberInput.setText(second);
        board.amountInput.setText(amount);
        board.addButton.performClick();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void familiesAddedRemovedAndPlacedOnTheServer() throws Exception {
        add("100", "5", "10");                       // OPEN: six-member family of 100
        board.typeSpinner.setSelection(1);           // CLOSE: open digit, close pana
        // Changing the type updates the titles asynchronously, so wait for Open Digit before
        // adding.
        waitFor(() -> board.firstTitleView.getText().toString().equals("Open Digit"));
        add("3", "128", "20");                       // eight-member family of 128
        // 6 bids from 100's family plus 8 from 128's make 14. The CLOSE family starts at index 6
        // with 123.
        assertEquals(14, board.selectedNumbers.size());
        assertEquals("100-5", board.selectedNumbers.get(0));
        assertEquals("3-123", board.selectedNumbers.get(6));
        assertTrue(board.selectedNumbers.contains("3-128"));
        assertEquals("CLOSE", board.selectedPatterns.get(6));
        // The total is 6 × 10 + 8 × 20 = 220, and the amount field is cleared for the next entry.
        assertEquals("220", board.totalAmountView.getText().toString());
        assertEquals("", board.amountInput.getText().toString());

        waitFor(() -> board.bidList.getChildCount() > 0);
        // Removing the first row drops a bid of 10, leaving 13 bids totalling 210.
        board.bidList.getChildAt(0).findViewById(R.id.remove).performClick();
        assertEquals(13, board.selectedNumbers.size());
        assertEquals("210", board.totalAmountView.getText().toString());
        assertEquals("13", board.bidNumberView.getText().toString());

        board.submitButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("210", text(confirm, R.id.total_amount));
        assertEquals("1000", text(confirm, R.id.before_deduction));
        // 1000 − 210 = 790.
        assertEquals("790", text(confirm, R.id.after_deduction));
        confirm.findViewById(R.id.submit).performClick();
        // The bet is posted asynchronously, and an emptied selection marks the reply as handled.
        waitFor(() -> board.selectedNumbers.isEmpty());
        assertFalse(confirm.isShowing());
        assertEquals(790, server.balance());
        assertEquals(13, server.transactions().size());
        // The first recorded transaction is the CLOSE bid of 20 on 3-678, a member of 128's
        // family.
        assertTrue(server.transactions().get(0)[0], server.transactions().get(0)[0].endsWith("Sangam CLOSE 3-678"));
        assertEquals("-20", server.transactions().get(0)[1]);
        assertEquals("790", board.balanceView.getText().toString());
        assertEquals("790", ServerConfig.getBalance(board));

        board.findViewById(R.id.back).performClick();
        assertTrue(board.isFinishing());
    }

    @Test
    public void badInputsAddNothing() {
        // Each case holds the first number, second number, amount and a word the toast must
        // contain: 121 has no family, 12 is not one digit, and the amount is blank.
        String[][] bad = {{"121", "5", "10", "pana"}, {"100", "12", "10", "digit"}, {"100", "5", "", "amount"}};
        for (String[] entry : bad) {
            add(entry[0], entry[1], entry[2]);
            assertTrue(board.selectedNumbers.isEmpty());
            assertTrue(ShadowToast.getTextOfLatestToast().contains(entry[3]));
        }
        board.submitButton.performClick();
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overTheBalanceAndRefusedBids() throws Exception {
        add("100", "5", "200");                      // 6 bids, total 1200, over 1000
        board.submitButton.performClick();
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals(board.getString(R.string.games_low_balance), text(error, R.id.msg));
        error.findViewById(R.id.close).performClick();
        assertFalse(error.isShowing());

        // The stored balance lets it through; cancel closes the dialog, confirm gets the server's refusal.
        ServerConfig.setBalance(board, "5000");
        board.submitButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.cancel).performClick();
        assertFalse(confirm.isShowing());
        board.submitButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).findViewById(R.id.submit).performClick();
        // The server weighs its own 1000 against 1200 and refuses, so the bids stay selected and
        // nothing is charged.
        waitFor(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertEquals(6, board.selectedNumbers.size());
        assertEquals(1000, server.balance());
    }

    @Test
    public void numberGroups() {
        // The family comes back sorted and includes 560 itself.
        assertArrayEquals(new String[]{"100", "150", "155", "556", "560", "600"}, board.getNumberGroup("560"));
        // 121 belongs to no family, so the result is an empty array.
        assertEquals(0, board.getNumberGroup("121").length);
    }
}
