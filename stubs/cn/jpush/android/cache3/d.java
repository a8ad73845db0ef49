/* Stand-in for the obfuscated form of JPush's in-app window manager (cn.jpush.android.cache3.d): the tree holds it
 * named as OverlayManager, which does the work here for the session's PopupController. */
package cn.jpush.android.cache3;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.inapp.PopupController;
import cn.jpush.android.inapp.b;

public class d extends OverlayManager {
    private static PopupController popup(b session) {
        return session == null ? null : session.popup();
    }

    /** Shows the session's popup over the activity's window. */
    public boolean a(Activity activity, b session) {
        return popup(session) != null && show(activity, popup(session));
    }

    /** Whether the session's popup is on screen. */
    public boolean a(b session) {
        return isViewShowing(popup(session));
    }

    /** Whether the popup was shown over the named activity. */
    public boolean a(String activityName) {
        return isSameActivity(activityName);
    }

    /** Takes the session's popup off screen. */
    public void b(Context context, b session) {
        dismiss(context, popup(session));
    }

    /** Whether the session has a popup view. */
    public boolean b(b session) {
        return hasView(popup(session));
    }
}
