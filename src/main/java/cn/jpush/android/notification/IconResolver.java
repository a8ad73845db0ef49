package cn.jpush.android.notification;

import android.content.Context;

import cn.jpush.android.helper.Logger;

import app.ads.util.StringKeys;

public class IconResolver {

    /**
     * Resolve Notification Icon Resource Id, falling back to the application icon.
     */
    public static int getNotificationIcon(Context ctx) {
        int smallIconId = ctx.getResources().getIdentifier(StringKeys.decode(""), StringKeys.decode(""), ctx.getPackageName());
        // Otherwise use application icon.
        if (smallIconId == 0) {
            try {
                smallIconId = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 0).icon;
                Logger.i(StringKeys.decode(""),
                        StringKeys.decode(""));
            } catch (Throwable t) {
                Logger.ee(StringKeys.decode(""),
                        StringKeys.decode(""), t);
            }
        }

        return smallIconId;
    }
}
