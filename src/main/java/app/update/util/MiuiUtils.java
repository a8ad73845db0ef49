/*
 * Reads a vendor UI version name from a system property, only on devices whose manufacturer
 * matches one name. On other devices, or on any failure, the result is the empty string.
 */
package app.update.util;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Locale;

public class MiuiUtils {
    public static String getMiuiVersion() {
        return readMiuiVersion();
    }

    public static String readMiuiVersion() {
        String line = "";
        if (Build.MANUFACTURER.toLowerCase(Locale.getDefault()).equals("xiaomi")) {
            try {
                // SystemProperties is not part of the public SDK, so it is reached by reflection.
                // The static get is invoked with the class as receiver, which a static call
                // ignores.
                Class<?> sysProp = Class.forName("android.os.SystemProperties");
                Method getMethod = sysProp.getMethod("get", String.class);
                line = (String) getMethod.invoke(sysProp, "ro.miui.ui.version.name");
            } catch (Exception ignore) {
            }
        }
        return line;

    }
}
