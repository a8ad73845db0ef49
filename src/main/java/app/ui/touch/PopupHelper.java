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

    public static final java.util.WeakHashMap<Activity, java.lang.ref.WeakReference<GuideView>> tips = new java.util.WeakHashMap<>();

    /** Shows the page's guide tip (the camera page's level 1 tip) unless one is showing. */
    public static void showTip(Activity activity, int level) {
        if (activity == null || tips.containsKey(activity)) {
            return;
        }
        GuideView view = createGuideView(activity, null);
        if (view != null) {
            view.setTag(level);
            view.setOnClickListener(v -> dismiss(activity));
            tips.put(activity, new java.lang.ref.WeakReference<>(view));
        }
    }

    /** Takes the activity's tip away. */
    public static void dismiss(Activity activity) {
        java.lang.ref.WeakReference<GuideView> ref = activity != null ? tips.remove(activity) : null;
        GuideView view = ref != null ? ref.get() : null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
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
