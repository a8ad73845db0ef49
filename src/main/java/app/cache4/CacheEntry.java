package app.cache4;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.events.AnalyticsEvents;

/**
 * One push message as the app reads it: its id, extra data and the report token.
 */
public class CacheEntry {
    public String msgId;
    public String extra;
    public String token;
    public boolean received;
    // What a tapped notification carries along (NotificationHelper / PushIntentHandler).
    public String type;
    public String title;
    public String url;
    public long timestamp;
    public int count;
    public int size;
    public long ttl;

    public CacheEntry() {
    }

    public CacheEntry(String msgId, String extra, String token) {
        this.msgId = msgId;
        this.extra = extra;
        this.token = token;
    }

    public void markReceived() {
        received = true;
    }

    /** The entry as JSON (what get(String) reads back). */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("msgId", msgId);
            json.put("extra", extra);
            json.put("token", token);
            json.put("type", type);
            json.put("title", title);
            json.put("url", url);
            json.put("timestamp", timestamp);
            json.put("count", count);
            json.put("size", size);
            json.put("ttl", ttl);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    /** The entry written by toJson, or null when the text is not one. */
    public static CacheEntry get(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            CacheEntry entry = new CacheEntry(json.optString("msgId", null), json.optString("extra", null),
                    json.optString("token", null));
            entry.type = json.optString("type", null);
            entry.title = json.optString("title", null);
            entry.url = json.optString("url", null);
            entry.timestamp = json.optLong("timestamp");
            entry.count = json.optInt("count");
            entry.size = json.optInt("size");
            entry.ttl = json.optLong("ttl");
            return entry;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Reports the message back with its token. */
    public void report() {
        AnalyticsEvents.sink("push_report", msgId, token);
    }
}
