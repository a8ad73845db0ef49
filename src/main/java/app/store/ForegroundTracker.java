/*
 * Turns activity start and stop callbacks into app-level foreground and background signals for
 * BroadcastManager. register installs a listener that counts started activities. It dispatches
 * APP_FOREGROUND when the count rises from 0 to 1 and APP_BACKGROUND when the count falls back to
 * 0. Callbacks for the other lifecycle stages do nothing.
 */
package app.store;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.cache.loader.base.BroadcastManager;

public final class ForegroundTracker {

    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Number of activities currently started. Android starts the next activity before
            // stopping the previous one, so a switch goes 1 → 2 → 1 and fires no background event.
            // Each register call gets its own counter.
            public int startedCount;

            @Override
            public final void onActivityStarted(Activity activity) {
                this.startedCount++;
                if (this.startedCount == 1) {
                    BroadcastManager.INSTANCE.dispatchLifecycle(SyncTrigger.APP_FOREGROUND);
                }
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                this.startedCount--;
                if (this.startedCount == 0) {
                    BroadcastManager.INSTANCE.dispatchLifecycle(SyncTrigger.APP_BACKGROUND);
                }
            }

            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public final void onActivityResumed(Activity activity) {
            }

            @Override
            public final void onActivityPaused(Activity activity) {
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
