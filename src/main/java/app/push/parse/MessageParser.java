package app.push.parse;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache4.CacheEntry;

/**
 * Reads push messages (JSON objects with the message id, extra data and report token).
 */
public class MessageParser {
    public static final String KEY_ID = "msgId";
    public static final String KEY_EXTRA = "extra";
    public static final String KEY_TOKEN = "token";

    /** The message in raw, or null when raw is not such an object. */
    public static CacheEntry parse(String raw) {
        try {
            JSONObject json = new JSONObject(raw);
            return new CacheEntry(json.optString(KEY_ID, null), json.optString(KEY_EXTRA, null), json.optString(KEY_TOKEN, null));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The message in a notification's extras; an empty message when they cannot be read. */
    public static CacheEntry parseExtras(String extras) {
        CacheEntry entry = extras == null ? null : parse(extras);
        return entry != null ? entry : new CacheEntry();
    }
}
