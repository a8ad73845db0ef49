package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import crash.report.core.BundleStore;
import crash.report.core.CrashPlugin;

import static app.ads.util.StringKeys.decode;

public class ActivityTracker2 extends CrashPlugin implements Application.ActivityLifecycleCallbacks {

	public Application application;

	public ActivityTracker2(Application application) {
		this.application = application;
		this.application.registerActivityLifecycleCallbacks(this);
	}

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        record(activity.getClass().getSimpleName(), decode(""));
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
        if (activityRef != null && activity == activityRef.get()) {
            activityRef.clear();
            activityRef = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
    }

    public static final String KEY = decode("");
    // Ring buffer of the most recent lifecycle events
    public static String[] history = new String[50];
    public static final Object lock = new Object();
    public static int historyIndex = 0;
    public static int historyLimit = 50;

    public static void record(String name, String event) {
        name = name + decode("") + event;
        synchronized (lock) {
            if (historyIndex >= historyLimit) {
                historyIndex = 0;
            }

            history[historyIndex] = name;
            ++historyIndex;
        }
    }

    public static WeakReference<Activity> activityRef;

    // Writes the buffered events oldest first, numbered from zero
    public final void saveHistory(BundleStore store) {
        synchronized (lock) {
            StringBuilder builder = new StringBuilder();
            try {
                int number = 0;

                int index;
                for (index = historyIndex; index < historyLimit; ++index) {
                    if (history[index] != null) {
                        builder.append(number);
                        builder.append(decode(""));
                        builder.append(history[index]);
                        builder.append(decode(""));
                        ++number;
                    }
                }

                for (index = 0; index < historyIndex; ++index) {
                    if (history[index] != null) {
                        builder.append(number);
                        builder.append(decode(""));
                        builder.append(history[index]);
                        builder.append(decode(""));
                        ++number;
                    }
                }
            } catch (Throwable ignored) {
            }

            store.getBuilder().put(KEY, builder.toString());
        }
    }

    @Override
    public void onCrash(BundleStore store, Thread thread, Throwable e) {
        saveHistory(store);
    }

    public void finishActivity() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
                activityRef = null;
            }
        }
    }

}
