/* Stand-in for the vivo push SDK's task poster (com.vivo.push.PushTaskDispatcher), missing from the tree: runs
 * a result task on the app's main thread. */
package com.vivo.push;

import android.os.Handler;
import android.os.Looper;

public class PushTaskDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        if (task != null) {
            MAIN.post(task);
        }
    }
}
