package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that have started and not yet stopped (NavigationHandler reports them).
 */
public final class ActivityHelper {
    public static final List<WeakReference<Activity>> started = new ArrayList<>();

    public static synchronized void markStarted(Activity activity) {
        if (activity == null || indexOf(activity) >= 0) {
            return;
        }
        started.add(new WeakReference<>(activity));
    }

    public static synchronized void markStopped(Activity activity) {
        int index = indexOf(activity);
        if (index >= 0) {
            started.remove(index);
        }
    }

    public static int indexOf(Activity activity) {
        for (int i = 0; i < started.size(); i++) {
            if (started.get(i).get() == activity) {
                return i;
            }
        }
        return -1;
    }

    /** Told when an activity starts or stops. */
    public interface MenuItem {
        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);
    }
}
