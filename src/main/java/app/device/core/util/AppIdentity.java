package app.device.core.util;

import android.content.Context;

import app.util3.DigestUtil;
import app.sdk.device.DeviceInfo;
import app.ads.util.StringKeys;

public class AppIdentity {
    public static int getAppVersion(Context context) {
        return DeviceInfo.getAppVersion(context);
    }

    public static String generateSessionId(Context context) {
        return DigestUtil.digest(StringKeys.decode("") + System.currentTimeMillis());
    }
}
