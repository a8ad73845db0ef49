/* Stand-in for JPush's received-message record (cn.jpush.android.message.CacheStore), missing from the tree:
 * addEntry keeps the key of each message taken in and answers true for one already taken in (a repeat the
 * server sent again), so that it is ignored. */
package cn.jpush.android.message;

import android.content.Context;

import java.util.LinkedHashSet;

public class CacheStore {
    private static final int MAX = 200;
    private static final LinkedHashSet<Object> SEEN = new LinkedHashSet<>();

    public static boolean addEntry(Context context, Object key) {
        if (key == null) {
            return false;
        }
        synchronized (SEEN) {
            if (!SEEN.add(key)) {
                return true;
            }
            if (SEEN.size() > MAX) {
                SEEN.remove(SEEN.iterator().next());
            }
            return false;
        }
    }
}
