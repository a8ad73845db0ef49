/* Stand-in for the bundled JCore SDK's log sink (cn.jiguang.log.PushCore), missing from the tree: Logger2 hands it
 * tag, marker, whether to keep it, level, message and throwable; it goes to android.util.Log. */
package cn.jiguang.log;

import android.util.Log;

public class PushCore {
    public static void log(String tag, String marker, boolean keep, int level, String message, Throwable throwable) {
        String text = (marker == null ? "" : marker) + (message == null ? "" : message);
        if (throwable != null) {
            text += '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(level, tag == null || tag.isEmpty() ? "JCore" : tag, text);
    }
}
