/* Stand-in for JPush's scheduled-task entry (cn.jpush.android.task.CacheEntry), missing from the tree: a message
 * whose extras carry a task key is handed to PushTaskManager instead of being shown; fromJson reads that key
 * (under the SDK's key name, a hidden string like the others the message is read with). */
package cn.jpush.android.task;

import org.json.JSONObject;

import cn.jpush.android.message.PushPayload;

public class CacheEntry {
    public String key;
    public PushPayload payload;

    /** The task named in a message's extras; null when the extras name none. */
    public static CacheEntry fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        String key = json.optString(app.ads.util.StringKeys.decode(""), "");
        if (key.isEmpty()) {
            return null;
        }
        CacheEntry e = new CacheEntry();
        e.key = key;
        return e;
    }
}
