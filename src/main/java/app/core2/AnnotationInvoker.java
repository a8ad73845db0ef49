package app.core2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Calls the methods of a permission request's target that carry the callback annotation for the
 * request code, and checks permissions.
 */
public class AnnotationInvoker {
    /** Calls every method of target annotated with annotation whose value is requestCode, with the permissions. */
    public static void invoke(Object target, int requestCode, Class<? extends Annotation> annotation, String[] permissions) {
        call(target, requestCode, annotation, permissions);
    }

    /** Like invoke, with the payload as the argument. */
    public static void invokeCallback(Object target, int requestCode, Class<? extends Annotation> annotation, Object payload) {
        call(target, requestCode, annotation, payload);
    }

    static void call(Object target, int requestCode, Class<? extends Annotation> annotation, Object argument) {
        if (target == null) {
            return;
        }
        for (Method method : target.getClass().getDeclaredMethods()) {
            Annotation a = method.getAnnotation(annotation);
            if (a == null || codeOf(a) != requestCode) {
                continue;
            }
            try {
                method.setAccessible(true);
                if (method.getParameterTypes().length == 0) {
                    method.invoke(target);
                } else {
                    method.invoke(target, argument);
                }
            } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
                // a callback with another signature is skipped
            }
        }
    }

    static int codeOf(Annotation a) {
        try {
            Object value = a.annotationType().getMethod("value").invoke(a);
            return value instanceof Integer ? (Integer) value : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * PackageManager.PERMISSION_GRANTED when granted; 1 when denied for good (the system will not ask
     * again); PackageManager.PERMISSION_DENIED otherwise.
     */
    public static int checkPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return PackageManager.PERMISSION_GRANTED;
        }
        if (context instanceof Activity && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
            return 1;
        }
        return PackageManager.PERMISSION_DENIED;
    }

    public static String getAppPackage() {
        return app.sdk.device.AppFacade.getPackageName();
    }
}
