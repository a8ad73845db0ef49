package app.camera.ui.util;

import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ads.util.StringKeys;

public class SdkCompatPatch {

    public static void apply() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }
        if (Build.BRAND.equalsIgnoreCase(StringKeys.get(""))) {
            try {
                Class<?> clazz = Class.forName(StringKeys.get(""));
                Method method = clazz.getSuperclass().getDeclaredMethod(StringKeys.get(""));
                method.setAccessible(true);
                Field field = clazz.getDeclaredField(StringKeys.get(""));
                field.setAccessible(true);
                method.invoke(field.get(null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Field sSeed = Class.forName(StringKeys.get("")).getDeclaredField(StringKeys.get(""));
                sSeed.setAccessible(true);
                sSeed.set(null, Long.MAX_VALUE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
