package app.ui.touch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.gesture.core.GuideView;

public final class PopupHelper {
    private PopupHelper() {
    }

    /** Shows a guide over the activity's window, dimming the screen; null without an activity. */
    public static GuideView createGuideView(Context context, View anchor) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        GuideView guideView = new GuideView(context);
        guideView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        decor.addView(guideView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return guideView;
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
