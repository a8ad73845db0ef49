package app.ads;

import android.app.Activity;

public final class NavigationHandler implements app.ads.ActivityHelper.MenuItem {
    public static final NavigationHandler INSTANCE = new NavigationHandler();

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityHelper.markStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityHelper.markStopped(activity);
    }
}
