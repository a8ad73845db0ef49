package cn.jpush.android.ad;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import java.io.FileInputStream;
import java.lang.reflect.Method;

import app.ads.util.StringKeys;

public class ProcessNameResolver {
    public static String processName;

    public static String getProcessNameFromSystem() {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        return name;
    }

    public static String resolveProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        } else {
            processName = getProcessNameFromSystem();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            } else {
                processName = getProcessNameByReflection();
                if (!TextUtils.isEmpty(processName)) {
                    return processName;
                } else {
                    processName = readProcessNameFromProc();
                    if (!TextUtils.isEmpty(processName)) {
                        return processName;
                    } else {
                        processName = "";
                        return processName;
                    }
                }
            }
        }
    }

    /**
     * 通过反射来获取进程名称
     */
    public static String getProcessNameByReflection() {
        String name = null;

        try {
            Class<?> clazz = Class.forName(StringKeys.decode(""), false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod(StringKeys.decode(""));
            method.setAccessible(true);
            Object result = method.invoke((Object) null);
            if (result instanceof String) {
                name = (String) result;
            }
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        return name;
    }

    public static String readProcessNameFromProc() {
        byte[] buffer = new byte[256];
        FileInputStream stream = null;

        String name;
        try {
            String path = StringKeys.decode("");
            stream = new FileInputStream(path);
            int length = 0;

            int read;
            while ((read = stream.read()) > 0 && length < buffer.length) {
                buffer[length] = (byte) read;
                ++length;
            }

            if (length <= 0) {
                return "";
            }

            name = new String(buffer, 0, length, StringKeys.decode(""));
        } catch (Throwable e) {
            return "";
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Throwable ignored) {
            }

        }

        return name;
    }
}
