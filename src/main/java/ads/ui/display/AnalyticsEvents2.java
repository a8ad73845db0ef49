package ads.ui.display;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The screen analytics reports are attributed to once the home screen is ready. */
public final class AnalyticsEvents2 {

    public static final AnalyticsEvents2 shared = new AnalyticsEvents2();

    private WeakReference<Activity> current = new WeakReference<>(null);

    private AnalyticsEvents2() {
    }

    public void register(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public Activity getCurrent() {
        return current.get();
    }
}
