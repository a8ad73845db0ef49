/* Stand-in for JPush's in-app target opener (cn.jpush.android.ad.g), as its callers use it: the popup's tap
 * (cn.jpush.android.inapp.BaseLayout) opens the tapped action's target and reports by the result whether it opened. */
package cn.jpush.android.ad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class g {
    private static final g INSTANCE = new g();

    public static cn.jpush.android.ad.g a() {
        return INSTANCE;
    }
    public static cn.jpush.android.ad.g a(android.content.Context p0, java.lang.Object p1) {
        return null;
    }

    /** Opens target (a link or deep link) in the activity that takes it; false when none does or it fails. */
    public boolean a(Context context, int unusedFlags, String target, Object unused1, Object unused2) {
        if (context == null || TextUtils.isEmpty(target) || !AdUtils.canOpenUri(context, null, target)) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
