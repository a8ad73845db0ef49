package app.common.core.helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Clean-up actions tied to an activity: register adds one, release runs and drops them all. */
public final class ActivityCleanup {

    private static final Map<Activity, List<Runnable>> actions = new WeakHashMap<>();

    private ActivityCleanup() {
    }

    public static synchronized void register(Activity activity, Runnable action) {
        List<Runnable> list = actions.get(activity);
        if (list == null) {
            list = new ArrayList<>();
            actions.put(activity, list);
        }
        list.add(action);
    }

    public static void release(Activity activity) {
        List<Runnable> list;
        synchronized (ActivityCleanup.class) {
            list = actions.remove(activity);
        }
        if (list == null) return;
        for (Runnable r : list) r.run();
    }
}
