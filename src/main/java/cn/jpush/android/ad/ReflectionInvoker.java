package cn.jpush.android.ad;

import java.lang.reflect.Method;

import app.ads.util.StringKeys;

public class ReflectionInvoker {
    public static Object invokeMethod(Object instance, String methodName, Class[] parameterTypes, Object[] arguments) {
        int argCount = arguments == null ? 0 : arguments.length;
        int paramCount = parameterTypes == null ? 0 : parameterTypes.length;
        if (argCount != paramCount) {
            throw new IllegalArgumentException(StringKeys.decode(""));
        } else {
            try {
                Method method = instance.getClass().getMethod(methodName, parameterTypes);
                boolean accessible = method.isAccessible();
                if (!accessible) {
                    method.setAccessible(true);
                }

                Object result = null;
                Exception exception = null;

                try {
                    result = method.invoke(instance, arguments);
                } catch (Exception ex) {
                    exception = ex;
                }

                if (!accessible) {
                    method.setAccessible(false);
                }

                if (exception != null) {
                    throw exception;
                } else {
                    return result;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
