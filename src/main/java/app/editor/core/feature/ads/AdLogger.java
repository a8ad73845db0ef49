package app.editor.core.feature.ads;

import android.app.Activity;
import android.util.Log;

/** Logs the ad slot of the editor page when the page starts. */
public final class AdLogger {

    public static final String TAG = "EditorAd";

    private AdLogger() {
    }

    public static void shareStart(Activity activity) {
        Log.i(TAG, "start " + activity.getClass().getSimpleName());
    }
}
