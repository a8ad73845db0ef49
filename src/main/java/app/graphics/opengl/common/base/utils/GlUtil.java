package app.graphics.opengl.common.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/** OpenGL checks. */
public final class GlUtil {

    private GlUtil() {
    }

    /** True when the device runs OpenGL ES 2.0 or later, which the camera preview surface needs. */
    public static boolean inBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        return info != null && info.reqGlEsVersion >= 0x20000;
    }
}
