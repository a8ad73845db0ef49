package app2.launch.startup.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Holds the privacy callback of the application: until the agreement is accepted, only the activities
 * that the callback allows may start; the others are closed and the callback sends the user back.
 */
public final class StartupController {

    public static final Companion Companion = new Companion();

    /** The user accepted the privacy agreement. */
    public static void start(Context context) {
        Companion.start(context);
    }

    public static final class Companion {

        public interface PrivacyCallback {
            boolean isAgreed();

            Class<? extends Activity>[] allowedActivities();

            void onAgreed();

            void onDisagreed(Context context);
        }

        private PrivacyCallback callback;
        private Application application;
        private boolean lateDone;

        public void register(PrivacyCallback callback) {
            this.callback = callback;
        }

        /** Before the agreement: guards the activities that may not start yet. */
        public void initEarly(Application application) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    if (callback == null || callback.isAgreed() || isAllowed(activity.getClass())) {
                        return;
                    }
                    activity.finish();
                    callback.onDisagreed(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }

        /** After the agreement (at start or when it is accepted): runs once. */
        public synchronized boolean initLate(Application application) {
            this.application = application;
            if (lateDone) {
                return false;
            }
            lateDone = true;
            return true;
        }

        public void start(Context context) {
            Application app = application != null ? application : (Application) context.getApplicationContext();
            if (initLate(app) && callback != null) {
                callback.onAgreed();
            }
        }

        private boolean isAllowed(Class<?> type) {
            for (Class<? extends Activity> allowed : callback.allowedActivities()) {
                if (allowed == type) {
                    return true;
                }
            }
            return false;
        }
    }
}
