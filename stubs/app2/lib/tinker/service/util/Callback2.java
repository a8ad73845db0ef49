/* Stand-in for Tinker's runtime state (Tinker is not served): no patched code is ever running. */
package app2.lib.tinker.service.util;

import android.content.Context;

public class Callback2 {
    public static final Callback2 INSTANCE = new Callback2();

    public static Callback2 getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isRunning() {
        return false;
    }
}
