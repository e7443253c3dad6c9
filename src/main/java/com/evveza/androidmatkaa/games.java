/*
 * Builds the games screen of one market from the extras it is started with, and prepares the
 * number lists its games take. Each of the five game tiles gets a GamesMenuClickListener with its
 * own index and this screen. The sangam tile instead fills numbers here with every single, double
 * and triple patti and starts HalfSangamFamily with them. The add methods only append to the
 * shared numbers list, so a caller that wants one game's list clears it first, as the sangam tile
 * does.
 */
package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.adapters.GamesMenuClickListener;

import com.siddhi.games.live.R;

import compat.CompatActivity;

import java.util.ArrayList;

/**
 * The games screen of one market, opened from its row: one tile per game, each routed through
 * GamesMenuClickListener with the number list its game takes, and the sangam board.
 */
public class games extends CompatActivity {
    /**
     * Copied from the starting intent: the market name, its bet flag (sent as status), whether the
     * open session is available, and the open and close results. Any extra missing from the intent
     * is null.
     */
    public String market;
    public String marketStatus;
    public String openAvailable;
    public String openResult;
    public String closeResult;
    public final ArrayList<String> numbers = new ArrayList<>();
    public Context context;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_games);
        context = this;
        Intent intent = getIntent();
        market = intent.getStringExtra("market");
        marketStatus = intent.getStringExtra("status");
        openAvailable = intent.getStringExtra("open_av");
        openResult = intent.getStringExtra("open_result");
        closeResult = intent.getStringExtra("close_result");
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.panel_group).setOnClickListener(new GamesMenuClickListener(this, 0));
        findViewById(R.id.double_patti).setOnClickListener(new GamesMenuClickListener(this, 1));
        findViewById(R.id.triple_patti).setOnClickListener(new GamesMenuClickListener(this, 2));
        findViewById(R.id.all_in_one).setOnClickListener(new GamesMenuClickListener(this, 3));
        findViewById(R.id.jodi).setOnClickListener(new GamesMenuClickListener(this, 4));
        findViewById(R.id.sangam).setOnClickListener(v -> {
            // Cleared first so a second tap does not append the 220 pattis again: 120 single, 90
            // double and 10 triple.
            numbers.clear();
            addSinglePatti();
            addDoublePatti();
            addTriplePatti();
            startActivity(new Intent(this, HalfSangamFamily.class)
                    .putExtra("market", market)
                    .putExtra("game", getString(R.string.sangam))
                    .putExtra("list", numbers));
        });
    }

    public void addSingleDigits() {
        for (int i = 0; i <= 9; i++) {
            numbers.add(String.valueOf(i));
        }
    }

    public void addJodiDigits() {
        for (int i = 0; i <= 99; i++) {
            // Zero-padded to two digits, so 7 becomes "07" and the list runs from "00" to "99".
            numbers.add(String.format("%02d", i));
        }
    }

    // Pattis are written in ascending digits with 0 ranked after 9 ("120", "890"): rank r is
    // digit r % 10 for r in 1..10.

    public void addSinglePatti() {
        // Picks three distinct ranks a < b < c from 1 to 10, which gives C(10,3) = 120 pattis; for
        // example, a=1, b=2, c=10 gives "120".
        for (int a = 1; a <= 10; a++) {
            for (int b = a + 1; b <= 10; b++) {
                for (int c = b + 1; c <= 10; c++) {
                    numbers.add("" + a % 10 + b % 10 + c % 10);
                }
            }
        }
    }

    public void addDoublePatti() {
        // For each pair a < b, one patti doubles the lower rank and one doubles the higher: a=1,
        // b=10 gives "110" and "100". The 45 pairs give 90 pattis.
        for (int a = 1; a <= 10; a++) {
            for (int b = a + 1; b <= 10; b++) {
                numbers.add("" + a % 10 + a % 10 + b % 10);
                numbers.add("" + a % 10 + b % 10 + b % 10);
            }
        }
    }

    public void addTriplePatti() {
        // The plain digit is used here because all three places are equal, so rank order cannot
        // change anything: "000" to "999".
        for (int a = 0; a <= 9; a++) {
            numbers.add("" + a + a + a);
        }
    }
}
