package app.photo.core.feature.graffiti.ui;

import app.ui.base.BaseActivity2;

/** Shows the page's guide on its activity, while the activity is alive. */
public final class PageLauncher {

    public static final PageLauncher INSTANCE = new PageLauncher();

    public void showG(BaseActivity2 activity, Runnable showGuide) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        showGuide.run();
    }
}
