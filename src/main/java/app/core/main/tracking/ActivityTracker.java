package app.core.main.tracking;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The page activities that are open; a page releases itself when it is destroyed. */
public final class ActivityTracker {

    private static final Set<Activity> tracked = Collections.newSetFromMap(new WeakHashMap<>());

    private ActivityTracker() {
    }

    public static synchronized void track(Activity activity) {
        tracked.add(activity);
    }

    public static synchronized void release(Activity activity) {
        tracked.remove(activity);
    }

    public static synchronized int count() {
        return tracked.size();
    }
}
