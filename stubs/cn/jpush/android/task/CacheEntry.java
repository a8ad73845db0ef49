/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.task;

public class CacheEntry {
    public java.lang.CharSequence key;
    public int payload;
    public static cn.jpush.android.task.CacheEntry fromJson(org.json.JSONObject p0) {
        return null;
    }
}
