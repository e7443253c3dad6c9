/*
 * Holds the server's base address, a small HTTP client and the wallet balance kept as a string in
 * shared prefs. get sends no body and post form-encodes its map in UTF-8; both end in request,
 * which opens the connection on a new thread, parses the answer as JSON and posts it to the main
 * looper. Callers get exactly one reply per call, on the main thread, whether the call worked or
 * failed.
 */
package app.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Where the server is, and the wallet balance kept in prefs "cuevasoft". Requests run on a
 * background thread and their JSON answer comes back on the main thread.
 */
public final class ServerConfig {
    // The setting that points the app at the server: the system property "server.url", else this
    // machine's stand-in server.
    public static String baseUrl = System.getProperty("server.url", "http://localhost:8080/");

    /**
     * The callback each request answers exactly once with a single JSONObject.
     */
    public interface Reply {
        // On any failure the answer holds "error".
        void onReply(JSONObject json);
    }

    public static String getBalance(Context context) {
        // Falls back to "0" when no balance has been stored yet.
        return context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("balance", "0");
    }

    public static void setBalance(Context context, String balance) {
        // apply writes to disk in the background, but a following getBalance on the same prefs
        // already sees the new value.
        context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("balance", balance).apply();
    }

    public static boolean hasBalance(Context context, int amount) {
        // With a stored "500" and amount 200 this is true; a stored value that is not an integer
        // makes parseInt throw NumberFormatException.
        return Integer.parseInt(getBalance(context)) >= amount;
    }

    public static String getBalanceAfter(Context context, int amount) {
        // With "500" and amount 200 this gives "300"; an amount above the balance gives a negative
        // string.
        return String.valueOf(Integer.parseInt(getBalance(context)) - amount);
    }

    public static void get(String path, Reply reply) {
        request(path, null, reply);
    }

    public static void post(String path, Map<String, String> form, Reply reply) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            // The separator goes before every field but the first, giving a=1&b=2 with no trailing
            // ampersand; field order follows the map's iteration order.
            if (body.length() > 0) body.append('&');
            // Keys and values are both encoded, so a space becomes + and an & inside a value
            // becomes %26.
            body.append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8))
                    .append('=')
                    .append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
        }
        request(path, body.toString(), reply);
    }

    private static void request(final String path, final String body, final Reply reply) {
        // Created on the calling thread but bound to the main looper, so the reply always lands on
        // the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                    // A null body means a plain GET; setDoOutput makes HttpURLConnection send a
                    // POST.
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    // Status 400 or above is read from the error stream, so the server's JSON
                    // error body still reaches the caller.
                    InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    try (InputStream stream = in) {
                        // The whole body is read into memory before parsing.
                        stream.transferTo(text);
                    }
                    // A body that is not a single JSON object throws here and falls into the
                    // catch.
                    json = new JSONObject(text.toString("UTF-8"));
                } catch (Exception e) {
                    // Every failure, whether connecting, reading or parsing, becomes an object
                    // whose only field is "error", holding the exception's message or "null" when
                    // it had none.
                    json = new JSONObject();
                    try {
                        json.put("error", String.valueOf(e.getMessage()));
                    } catch (Exception ignored) {
                    }
                }
                // Copied to a final local because the inner Runnable can only capture effectively
                // final values.
                final JSONObject answer = json;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        reply.onReply(answer);
                    }
                });
            }
        }).start();
    }
}
