/*
 * Lists the wallet's transactions, fetched once when the screen is created. The three lists are
 * handed to TransactionAdapter before the request is sent. The reply then appends one entry to
 * each list per transaction and notifies the adapter to redraw.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ServerConfig;
import app.adapters.TransactionAdapter;

import com.siddhi.games.live.R;

import compat.CompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Transactions screen: reads the wallet's transactions from the server and lists them with
 * TransactionAdapter.
 */
public class TransactionsActivity extends CompatActivity {

    /**
     * Parallel lists: index i of each holds the remark, amount and date of the same transaction,
     * as strings taken from the reply; a missing field becomes an empty string.
     */
    public final ArrayList<String> remarks = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> dates = new ArrayList<>();
    public TransactionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);

        RecyclerView list = findViewById(R.id.transaction_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionAdapter(remarks, amounts, dates);
        list.setAdapter(adapter);

        ServerConfig.get("transactions", new ServerConfig.Reply() {
            @Override
            public void onReply(JSONObject json) {
                JSONArray array = json.optJSONArray("transactions");
                // No transactions array means the request failed: the reply's error text is
                // toasted and, since this is the only fetch, the list stays empty.
                if (array == null) {
                    Toast.makeText(TransactionsActivity.this, json.optString("error"), Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject row = array.optJSONObject(i);
                    remarks.add(row.optString("remark"));
                    amounts.add(row.optString("amount"));
                    dates.add(row.optString("date"));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
