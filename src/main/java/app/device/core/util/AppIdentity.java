package app.device.core.util;

import android.content.Context;

import app.util3.DigestUtil;
import app.util3.AppInfoUtil;
import app.ads.util.StringKeys;

public class AppIdentity {
    public static int getAppVersion(Context context) {
        return AppInfoUtil.getVersionCode(context);
    }

    public static String generateSessionId(Context context) {
        return DigestUtil.hashString(StringKeys.decode("") + System.currentTimeMillis());
    }
}
