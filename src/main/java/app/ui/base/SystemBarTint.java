package app.ui.base;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;

/** Colours the status bar of an activity. */
public final class SystemBarTint {
    public final Activity activity;
    public boolean statusBarEnabled;

    public SystemBarTint(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarEnabled(boolean enabled) {
        this.statusBarEnabled = enabled;
    }

    /** Sets the status bar to the colour resource (when enabled). */
    public void setStatusBarColor(int colorRes) {
        if (!statusBarEnabled) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
