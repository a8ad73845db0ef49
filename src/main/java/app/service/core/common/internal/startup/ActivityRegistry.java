package app.service.core.common.internal.startup;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Keeps the app's long-lived screens (the home screen) so that they can be found or closed together. */
public final class ActivityRegistry {

    public static final ActivityRegistry INSTANCE = new ActivityRegistry();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityRegistry() {
    }

    public final synchronized void register(Activity activity, String tag) {
        prune();
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() == activity) return;
        }
        activities.add(new WeakReference<>(activity));
    }

    /** Default-argument bridge: bit 2 of the mask drops the tag. */
    public static void register(ActivityRegistry registry, Activity activity, String tag, int mask, Object unused) {
        registry.register(activity, (mask & 2) != 0 ? null : tag);
    }

    public final synchronized List<Activity> getActivities() {
        prune();
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            list.add(ref.get());
        }
        return list;
    }

    public final synchronized void finishAll() {
        for (Activity activity : getActivities()) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    private void prune() {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a.isDestroyed()) it.remove();
        }
    }
}
