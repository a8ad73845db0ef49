package app.system.events;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows whether the app is in the foreground (any of its activities started) and tells the
 * registered listeners when that changes.
 */
public class ReceiverRegistrar {
    /** Told when the app comes to the foreground (true) or leaves it (false). */
    public interface Listener {
        void onChanged(boolean inForeground);
    }

    public static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public static int started;
    public static boolean registered;

    public static synchronized void init(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    notifyListeners(true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started > 0 && --started == 0) {
                    notifyListeners(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void register(Listener listener) {
        listeners.add(listener);
    }

    public static boolean isInForeground() {
        return started > 0;
    }

    static void notifyListeners(boolean inForeground) {
        for (Listener listener : listeners) {
            listener.onChanged(inForeground);
        }
    }
}
