/*
 * Copies one JSON object from the server into final fields when constructed.
 */
package app.adapters;

import org.json.JSONObject;

/**
 * One chat message as the server sends it. mediaPath and videoPath are relative to
 * ServerConfig.baseUrl; message is "" or "file" for an attachment.
 */
public final class ChatMessage {
    public final String message;
    public final String type;
    public final String mediaPath;
    public final String videoPath;
    public final String time;
    public final String duration;
    public final boolean fromAdmin;

    public ChatMessage(JSONObject json) {
        // optString gives "" for a missing key and optBoolean gives false, so a sparse object
        // never throws here and fromAdmin then counts the message as a user's.
        message = json.optString("message");
        type = json.optString("type");
        mediaPath = json.optString("media");
        videoPath = json.optString("video");
        time = json.optString("time");
        duration = json.optString("duration");
        fromAdmin = json.optBoolean("admin");
    }
}
