package cn.jiguang.loader;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

import cn.jiguang.cache.DeviceUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

import cn.jiguang.log3.JLogger;

public class ReflectLoader {
    public static String deviceInfo;
    public static String infoCache;
    public static String infoExtra;

    public static Class<?> loadClass2(Context context, String classKey) throws ClassNotFoundException {
        if (classKey == null || classKey.trim().length() == 0) {
            throw new ClassNotFoundException(StringKeys.get(""));
        }
        boolean hasContext = context != null;
        if (hasContext) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    ClassLoader loader = context.getClassLoader();
                    return loader.loadClass(classKey);
                } catch (ClassNotFoundException e) {
                    JLogger.warn(StringKeys.get(""),
                            StringKeys.get("") + e.getMessage());
                }
            }
        }
        try {
            return Class.forName(classKey);
        } catch (ClassNotFoundException e2) {
            JLogger.warn(StringKeys.get(""), String.format(
                    StringKeys.get(""),
                    hasContext, e2.getLocalizedMessage()));
            throw new ClassNotFoundException(StringKeys.get(""), e2);
        }
    }

    public static String getDeviceInfo(Context context) {
        try {
            if (infoCache == null) {
                infoExtra = "";
                deviceInfo = "";
                infoCache = "";

                Class<?> infoLoaderClass = loadClass2(context, DeviceUtils.decryptText(StringKeys.get("")));
                Object infoLoader = infoLoaderClass.newInstance();
                Method method = infoLoaderClass.getMethod(DeviceUtils.decryptText(StringKeys.get("")), Context.class);
                Object result = method.invoke(infoLoader, context);
                if (result instanceof String) {
                    infoCache = (String) result;
                }
            }
            JSONObject object = new JSONObject();
            object.put(StringKeys.get(""), infoCache);
            return object.toString();
        } catch (Throwable e) {
            JLogger.warnLocal(StringKeys.get(""),
                    StringKeys.get("") + e.getMessage());
            return "";
        }
    }

}
