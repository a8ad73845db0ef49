package app.reflect.handler;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reaches the main-thread handler of the process's ActivityThread (its mH) by reflection. */
public final class ActivityThreadHelper {

    public static final ActivityThreadHelper INSTANCE = new ActivityThreadHelper();

    private ActivityThreadHelper() {
    }

    /** The ActivityThread's handler, or null when it cannot be reached. */
    public final Handler getHandler() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Method current = threadClass.getDeclaredMethod("currentActivityThread");
            current.setAccessible(true);
            Object thread = current.invoke(null);
            if (thread == null) {
                return null;
            }
            Field handlerField = threadClass.getDeclaredField("mH");
            handlerField.setAccessible(true);
            Object handler = handlerField.get(thread);
            return handler instanceof Handler ? (Handler) handler : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
