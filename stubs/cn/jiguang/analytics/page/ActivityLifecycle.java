/* Stand-in for the bundled JCore SDK's activity lifecycle hook (cn.jiguang.analytics.page.ActivityLifecycle),
 * missing from the tree: registered on the Application, it keeps the activity currently resumed and passes
 * each event on to the callbacks added to it. */
package cn.jiguang.analytics.page;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    public static volatile Activity resumed;
    private final CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks> callbacks = new CopyOnWriteArrayList<>();

    public void addActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks cb) {
        if (cb != null && !callbacks.contains(cb)) {
            callbacks.add(cb);
        }
    }

    public void removeActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks cb) {
        callbacks.remove(cb);
    }

    /** Tells the added callbacks about the activity resumed now, if any. */
    public void sendCurrentState() {
        Activity a = resumed;
        if (a != null) {
            for (Application.ActivityLifecycleCallbacks cb : callbacks) cb.onActivityResumed(a);
        }
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { for (Application.ActivityLifecycleCallbacks cb : callbacks) cb.onActivityCreated(a, b); }
    @Override public void onActivityStarted(Activity a) { for (Application.ActivityLifecycleCallbacks cb : callbacks) cb.onActivityStarted(a); }
    @Override public void onActivityResumed(Activity a) { resumed = a; for (Application.ActivityLifecycleCallbacks cb : callbacks) cb.onActivityResumed(a); }
    @Override public void onActivityPaused(Activity a) { if (resumed == a) resumed = null; for (Application.ActivityLifecycleCallbacks cb : callbacks) cb.onActivityPaused(a); }
    @Override public void onActivityStopped(Activity a) { for (Application.ActivityLifecycleCallbacks cb : callbacks) cb.onActivityStopped(a); }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { for (Application.ActivityLifecycleCallbacks cb : callbacks) cb.onActivitySaveInstanceState(a, b); }
    @Override public void onActivityDestroyed(Activity a) { for (Application.ActivityLifecycleCallbacks cb : callbacks) cb.onActivityDestroyed(a); }
}
