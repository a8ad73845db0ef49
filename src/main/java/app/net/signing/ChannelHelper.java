package app.net.signing;

import app.cache.db2.CacheRecord;

/** The signing credentials a session record holds. */
public class ChannelHelper {
    public static String getKey(CacheRecord record) {
        return record != null ? record.publicKey : null;
    }

    public static String getSecret(CacheRecord record) {
        return record != null ? record.secret : null;
    }

    public static String getAppId(CacheRecord record) {
        return record != null ? record.token : null;
    }

    public static boolean isValid(CacheRecord record) {
        return record != null;
    }
}
