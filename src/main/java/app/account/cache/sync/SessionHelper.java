package app.account.cache.sync;

import android.content.Context;

import app.cache.db2.CacheRecord;

/**
 * The signed-in user's stored session.
 */
public class SessionHelper {
    /** The stored session, or null when nobody is signed in. */
    public static CacheRecord getSession(Context context) {
        return CacheRecord.load(context);
    }

    public static CacheRecord load(Context context) {
        return CacheRecord.load(context);
    }

    public static CacheRecord getRecord(Context context) {
        return CacheRecord.load(context);
    }

    /** The session changed to record: it is stored, or with null the stored one is dropped. */
    public static void notifyChanged(Context context, CacheRecord record) {
        if (record == null) {
            context.getSharedPreferences(CacheRecord.PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        } else {
            record.save(context);
        }
    }
}
