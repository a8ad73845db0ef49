package app.ui.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Slides the view down out of sight, then hides it and runs onEnd. */
    public static void animateHide(View view, Runnable onEnd) {
        if (view == null) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        view.animate().translationY(view.getHeight()).setDuration(200L).withEndAction(() -> {
            view.setVisibility(View.GONE);
            if (onEnd != null) {
                onEnd.run();
            }
        }).start();
    }
}
