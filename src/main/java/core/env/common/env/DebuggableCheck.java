package core.env.common.env;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Device and build facts that events carry. */
public final class DebuggableCheck {
    private DebuggableCheck() {
    }

    /** Whether the app runs as a debuggable build. */
    public static boolean checkFlag(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
