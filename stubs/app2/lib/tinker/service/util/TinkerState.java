/* Stand-in for Tinker's runtime state (Tinker is not served): no patched code is ever running. */
package app2.lib.tinker.service.util;

import android.content.Context;

public class TinkerState {
    public static final TinkerState INSTANCE = new TinkerState();

    public static TinkerState getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isRunning() {
        return false;
    }
}
