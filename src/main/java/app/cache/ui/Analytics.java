package app.cache.ui;

import android.content.Context;

import snow.CameraLauncherActivity;

/** The result pages' way home. */
public final class Analytics {
    private Analytics() {
    }

    /** Leaves a result page for the home screen (clearTop: the screens above home are closed). */
    public static void onHomeCardClick(Context context, boolean clearTop) {
        CameraLauncherActivity.Companion.launch(context, clearTop);
    }
}
