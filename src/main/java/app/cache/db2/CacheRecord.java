package app.cache.db2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session as stored on the device: its token, secret, tag, source and expiry.
 */
public class CacheRecord {
    public static final String PREFS = "user_session";

    public String token;
    public String secret;
    public String tag;
    public String source;
    public long expireAt;
    public boolean guest;
    public String publicKey;
    public String sessionToken;
    public String name;
    public String description;
    public String url;
    public String icon;
    public String extra;
    public String category;
    public long timestamp;
    public int type;
    public int level;
    public int version;

    public boolean isGuest() {
        return guest;
    }

    public boolean isExpired() {
        return expireAt > 0L && System.currentTimeMillis() > expireAt;
    }

    /** Reads the stored session; null when none is stored. */
    public static CacheRecord load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("token")) {
            return null;
        }
        CacheRecord record = new CacheRecord();
        record.token = prefs.getString("token", null);
        record.secret = prefs.getString("secret", null);
        record.tag = prefs.getString("tag", null);
        record.source = prefs.getString("source", null);
        record.expireAt = prefs.getLong("expireAt", 0L);
        record.guest = prefs.getBoolean("guest", false);
        return record;
    }

    public void save(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("token", token)
                .putString("secret", secret)
                .putString("tag", tag)
                .putString("source", source)
                .putLong("expireAt", expireAt)
                .putBoolean("guest", guest)
                .apply();
    }
}
