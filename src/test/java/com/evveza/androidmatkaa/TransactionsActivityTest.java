/*
 * Places a two-number bid straight through ServerConfig.post, then opens the transactions screen
 * from the start screen's button and checks that each number appears as its own row. The date is
 * taken from the server's own record, so it can be compared exactly without depending on the
 * clock.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ServerConfig;

import com.siddhi.games.live.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServerTest;

/** The transactions screen, reached from the start screen, after a bid placed on the server. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsActivityTest extends ServerTest {
    @Test
    public void listsThePlacedBidsRemarkAmountAndDate() throws Exception {
        // LinkedHashMap keeps the fields in insertion order. numbers, amounts and types are
        // parallel lists, pairing 5 with 10 OPEN and 7 with 20 CLOSE.
        Map<String, String> bid = new LinkedHashMap<>();
        bid.put("market", "KALYAN");
        bid.put("game", "single");
        bid.put("numbers", "5,7");
        bid.put("amounts", "10,20");
        bid.put("types", "OPEN,CLOSE");
        // A one-slot array lets the callback hand back the reply, since the lambda can only
        // capture an effectively final variable.
        JSONObject[] reply = new JSONObject[1];
        ServerConfig.post("bet", bid, json -> reply[0] = json);
        waitFor(() -> reply[0] != null);
        // 1000 − 10 − 20 = 970.
        assertEquals(970, reply[0].getInt("balance"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.transactions).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RecyclerView list = Robolectric.buildActivity(TransactionsActivity.class, intent).setup().get()
                .findViewById(R.id.transaction_list);
        waitFor(() -> list.getChildCount() >= 2);
        String date = server.transactions().get(0)[2];
        assertTrue(date, date.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M"));
        // The later bid, the CLOSE one on 7, is listed first.
        assertRow(list.getChildAt(0), "KALYAN single CLOSE 7", "-20", date);
        assertRow(list.getChildAt(1), "KALYAN single OPEN 5", "-10", date);
        assertEquals(2, list.getChildCount());
    }

    private static void assertRow(View row, String remark, String amount, String date) {
        assertEquals(remark, ((TextView) row.findViewById(R.id.remark)).getText().toString());
        assertEquals(amount, ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals(date, ((TextView) row.findViewById(R.id.date)).getText().toString());
    }
}
