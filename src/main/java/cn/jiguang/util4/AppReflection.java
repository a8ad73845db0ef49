package cn.jiguang.util4;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ads.util.StringKeys;
import cn.jiguang.log2.Logger2;

public class AppReflection {
    public static Application getApplication () {
        Application app = null;
        try {
            Class<?> clazz = Class.forName(StringKeys.get(""));
            Object instance = getApplicationInstance();
            Object result = clazz.getMethod(StringKeys.get(""))
                    .invoke(instance);
            if (result == null) {
                return null;
            }
            app = (Application)result;
        } catch (Throwable t) {
        }
        return app;
    }

    public static Object invokeMethod(Object host, String methodName, Object[] args, Class<?>[] parameterTypes) throws Exception {
        requireNonNull(host);
        checkArgsMatch(parameterTypes, args);

        Method method = host.getClass().getMethod(methodName, parameterTypes);

        return method.invoke(host, args);
    }

    public static void requireNonNull(Object obj) throws Exception {
        if (obj == null) {
            throw new Exception(StringKeys.get(""));
        }
    }

    public static void checkArgsMatch(Class<?>[] parameterTypes, Object[] args) throws Exception {
        int parameterTypeLen = parameterTypes != null ? parameterTypes.length : 0;
        int argLen = args != null ? args.length : 0;
        if (argLen != parameterTypeLen) {
            throw new Exception(StringKeys.get(""));
        }
    }

    // 先从静态字段获取，失败时再通过静态方法获取
    public static Object getApplicationInstance() {
        Object instance = getApplicationFromField();
        if (instance != null) {
            return instance;
        }

        instance = getApplicationFromMethod();
        if (instance != null) {
            return instance;
        }

        return null;
    }
    public static String getProcessName() {
        Method declaredMethod = null;
        String processName = null;
        try {
            Class clazz = Class.forName(StringKeys.get(""), false, Application.class.getClassLoader());
            declaredMethod = clazz.getDeclaredMethod(StringKeys.get(""), new Class[0]);
            declaredMethod.setAccessible(true);
            Object o = declaredMethod.invoke(null, new Object[0]);
            if (o instanceof String) {
                processName = (String) o;
                return processName;
            }
        } catch (Throwable t) {
            Logger2.warn(StringKeys.get(""), StringKeys.get("") + t.getMessage());
        }
        return processName;
    }
    public static Object getApplicationFromField() {
        try {
            Class<?> clazz = Class.forName(StringKeys.get(""));
            Field mField = clazz.getDeclaredField(StringKeys.get(""));
            mField.setAccessible(true);
            return mField.get(null);
        } catch(Throwable t) {
            Logger2.warn(StringKeys.get(""), StringKeys.get("") + t.getMessage());
        }

        return null;
    }

    public static Object getApplicationFromMethod() {
        try {
            Class<?> clazz = Class.forName(StringKeys.get(""));
            Method mMethod = clazz.getMethod(StringKeys.get(""));
            return mMethod.invoke(null);
        } catch (Throwable t) {
            Logger2.warn(StringKeys.get(""), StringKeys.get("") + t.getMessage());
        }

        return null;
    }
}
