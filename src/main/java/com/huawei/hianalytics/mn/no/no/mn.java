package com.huawei.hianalytics.mn.no.no;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hms.mlkit.common.ha.a;

import java.lang.reflect.InvocationTargetException;

import app.ads.util.StringKeys;

public abstract class mn {

    public static class mn_2 extends Exception {
        public mn_2(String message) {
            super(message);
        }
    }

    // Invokes a static method by reflection; invocation failures are logged and yield null.
    public static Object mn(Class<?> cls, String methodName, Class<?>[] parameterTypes, Object[] args)
            throws mn_2 {
        if (cls != null) {
            if (parameterTypes == null) {
                if (args != null) {
                    throw new mn_2(StringKeys.decode(""));
                }
            } else if (args == null) {
                throw new mn_2(StringKeys.decode(""));
            } else if (parameterTypes.length != args.length) {
                throw new mn_2(
                        a.a(StringKeys.decode("")).append(parameterTypes.length).append(StringKeys.decode("")).append(args.length)
                                .toString());
            }
            try {
                try {
                    return cls.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (IllegalAccessException e) {
                    com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
                } catch (IllegalArgumentException e) {
                    com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
                } catch (InvocationTargetException e) {
                    com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
                }
            } catch (NoSuchMethodException e) {
                com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
            }
            return null;
        }
        throw new mn_2(StringKeys.decode(""));
    }

    public static Object mn(String className, String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            return mn(Class.forName(className), methodName, parameterTypes, args);
        } catch (ClassNotFoundException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        } catch (mn_2 e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
    }


    public static String mn() {
        return mn(StringKeys.decode(""), "");
    }

    public static String mn(Context context) {
        if (context == null) {
            return "";
        }
        return context.getPackageName();
    }

    // Looks the key up through one class and falls back to a second one when the result is empty.
    public static String mn(String key, String deflt) {
        if (TextUtils.isEmpty(key)) {
            return deflt;
        }
        String systemProperty = mn(StringKeys.decode(""), key, deflt);
        return TextUtils.isEmpty(systemProperty) ? mn(StringKeys.decode(""), key, deflt) : systemProperty;
    }

    public static String mn(String className, String property, String defaultProp) {
        Class<?>[] parameterTypes = {String.class, String.class};
        Object[] args = {property, defaultProp};
        Object result = mn(className, StringKeys.decode(""), (Class<?>[]) parameterTypes, args);
        return result != null ? (String) result : defaultProp;
    }

    public static String no() {
        String property = mn(StringKeys.decode(""), StringKeys.decode(""), "");
        String msg = new StringBuilder(StringKeys.decode("")).append(property).toString();
        com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""), msg);
        if (TextUtils.isEmpty(property)) {
            property = Build.DISPLAY;
            msg = new StringBuilder(StringKeys.decode("")).append(property).toString();
            com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""), msg);
        }
        return property;
    }

    public static String no(Context context) {
        if (context == null) {
            return "";
        }
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(mn(context), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
        }
        return versionName;
    }

    @SuppressLint({"HardwareIds"})
    public static String op(Context context) {
        if (context == null) {
            return "";
        }
        return Settings.Secure.getString(context.getContentResolver(), StringKeys.decode(""));
    }

    public static String pq(Context context) {
        String mete = StringKeys.decode("");
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
                if (applicationInfo.metaData != null) {
                    Object obj = applicationInfo.metaData.get(StringKeys.decode(""));
                    if (obj != null) {
                        mete = obj.toString();
                        return mete.length() > 256 ? StringKeys.decode("") : mete;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
        }
        return mete;
    }
}
