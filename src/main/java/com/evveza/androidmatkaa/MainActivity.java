/*
 * Shows the stored wallet balance and the list of markets, then refreshes both from the server
 * each time the screen comes to the front. onCreate builds the list with ResultAdapter over six
 * parallel lists and wires the chat and transactions buttons. onResume, which Android calls after
 * onCreate, reads the balance and the markets through ServerConfig and refills those same lists in
 * place. Each reply callback relies on the adapter and the balance view that onCreate has already
 * set.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ResultAdapter;
import app.adapters.ServerConfig;

import com.siddhi.games.live.R;

import compat.CompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The start screen: the wallet balance and the day's markets from the server, and the ways into
 * the chat and transactions screens.
 */
public class MainActivity extends CompatActivity {
    /**
     * Six parallel lists: index i of each describes the same market, in the order the server sends
     * them. They are final and handed to ResultAdapter once, so a reply refills them rather than
     * replacing them.
     */
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> results = new ArrayList<>();
    public final ArrayList<String> runningFlags = new ArrayList<>();
    public final ArrayList<String> openTimes = new ArrayList<>();
    public final ArrayList<String> closeTimes = new ArrayList<>();
    public final ArrayList<String> betFlags = new ArrayList<>();
    public ResultAdapter adapter;
    public TextView balanceView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.balanceView = findViewById(R.id.balance);
        RecyclerView marketList = findViewById(R.id.markets);
        marketList.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ResultAdapter(this, names, results, runningFlags, openTimes, closeTimes, betFlags);
        marketList.setAdapter(adapter);
        findViewById(R.id.chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ChatActivity.class));
            }
        });
        findViewById(R.id.transactions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TransactionsActivity.class));
            }
        });
    }

    // Read again on every return, so the balance shows what a bid placed on another screen left.
    @Override
    public void onResume() {
        super.onResume();
        // The locally stored balance is shown at once, so the screen has a value before the server
        // answers.
        this.balanceView.setText(ServerConfig.getBalance(this));
        ServerConfig.get("balance", new ServerConfig.Reply() {
            @Override
            public void onReply(JSONObject json) {
                // A reply without a balance key leaves both the stored and the shown balance
                // unchanged.
                if (json.has("balance")) {
                    ServerConfig.setBalance(MainActivity.this, json.optString("balance"));
                    balanceView.setText(ServerConfig.getBalance(MainActivity.this));
                }
            }
        });
        ServerConfig.get("markets", new ServerConfig.Reply() {
            @Override
            public void onReply(JSONObject json) {
                JSONArray markets = json.optJSONArray("markets");
                // With no markets array, the reply's error text is shown and the lists keep the
                // markets from the last good reply.
                if (markets == null) {
                    Toast.makeText(MainActivity.this, json.optString("error"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // All six lists are cleared together so they stay the same length. optString gives
                // an empty string for any field a market lacks.
                names.clear();
                results.clear();
                runningFlags.clear();
                openTimes.clear();
                closeTimes.clear();
                betFlags.clear();
                for (int i = 0; i < markets.length(); i++) {
                    JSONObject market = markets.optJSONObject(i);
                    names.add(market.optString("name"));
                    results.add(market.optString("result"));
                    runningFlags.add(market.optString("running"));
                    openTimes.add(market.optString("open_time"));
                    closeTimes.add(market.optString("close_time"));
                    betFlags.add(market.optString("bet"));
                }
                // The same list objects handed to ResultAdapter in onCreate now hold the new
                // markets, and this call asks the adapter to rebind its rows.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
