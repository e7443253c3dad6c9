/*
 * Sets up the chat list with a vertical layout and a ChatAdapter over this activity's own messages
 * list, then asks the server for "chat". The reply arrives on the main thread, so it appends
 * straight to the list the adapter holds and tells the adapter to redraw every row.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ChatAdapter;
import app.adapters.ChatMessage;
import app.adapters.ServerConfig;

import com.siddhi.games.live.R;

import compat.CompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Chat screen: reads the messages from the server and lists them with ChatAdapter.
 */
public class ChatActivity extends CompatActivity {

    public final ArrayList<ChatMessage> messages = new ArrayList<>();
    public ChatAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        RecyclerView list = findViewById(R.id.chat_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(this, messages);
        list.setAdapter(adapter);

        ServerConfig.get("chat", new ServerConfig.Reply() {
            @Override
            public void onReply(JSONObject json) {
                JSONArray array = json.optJSONArray("messages");
                // A missing "messages" array covers both a server error and a failed request; the
                // toast then shows the "error" text, which is empty if the server sent neither.
                if (array == null) {
                    Toast.makeText(ChatActivity.this, json.optString("error"), Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < array.length(); i++) {
                    messages.add(new ChatMessage(array.optJSONObject(i)));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
