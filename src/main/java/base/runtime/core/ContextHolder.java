package base.runtime.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * The application context of the cloud-settings code. Unless one was set, it is the process's
 * current Application (android.app.ActivityThread.currentApplication()).
 */
public final class ContextHolder {

    private static volatile Context context;

    private ContextHolder() {
    }

    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }

    @SuppressLint("PrivateApi")
    public static Context getContext() {
        Context current = context;
        if (current != null) {
            return current;
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            Application app = (Application) method.invoke(null);
            if (app != null) {
                context = app;
            }
            return app;
        } catch (Exception e) {
            return null;
        }
    }
}
