/*
 * Calls methods by name through reflection. invokeStatic and invoke check the target and the
 * argument arrays, look up a public method and call it. getStaticString loads a class by its
 * decoded name and calls one of its declared no-argument static methods.
 */
package cn.jiguang.device4;

import android.app.Application;

import java.lang.reflect.Method;

import app2.app.ads.util.StringDecoder2;
import cn.jiguang.log3.JLogger;

public class ReflectUtil {

    /**
     * 执行静态方法
     *
     * @param targetCls  目标类型
     * @param methodName 方法名
     * @param args       隐式参数
     * @param argsType   参数类型
     * @return 调用方法返回结果，如果为void，将为null
     * @throws Throwable 调用异常
     */
    public static Object invokeStatic(Class<?> targetCls, String methodName, Object[] args, Class[] argsType)  {
        try {
            checkNotNull(targetCls);
            checkArgs(argsType, args);

            Method targetMethod = targetCls.getMethod(methodName, argsType);
            // For a static method the receiver is ignored, so passing the Class has no effect.
            // Exceptions from the target arrive wrapped in InvocationTargetException and are
            // rethrown unchecked.
            return targetMethod.invoke(targetCls, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 某个对象执行实例之间
     *
     * @param targetObj  目标对象
     * @param methodName 方法名
     * @param args       隐式参数
     * @param argsType   参数类型
     * @return 调用方法返回结果，如果为void，将为null
     * @throws Exception 调用异常
     */
    public static Object invoke(Object targetObj, String methodName, Object[] args, Class[] argsType) throws Exception {
        checkNotNull(targetObj);
        checkArgs(argsType, args);

        Class<?> targetCls = targetObj.getClass();
        // getMethod finds only public methods, inherited ones included, whose parameter types
        // match argsType exactly.
        Method targetMethod = targetCls.getMethod(methodName, argsType);
        return targetMethod.invoke(targetObj, args);
    }

    public static String getStaticString() {
        String rst = null;
        try {
            // Passing false loads the class without running its static initializers, and
            // Application's class loader does the lookup.
            Class targetCls = Class.forName(StringDecoder2.decode(""), false, Application.class.getClassLoader());
            Method targetMethod = targetCls.getDeclaredMethod(StringDecoder2.decode(""));
            // setAccessible allows the call even when the method is not public. A non-String
            // result and any failure both give null.
            targetMethod.setAccessible(true);
            Object result = targetMethod.invoke(null);
            if (result instanceof String) {
                rst = (String) result;
            }
        } catch (Throwable e1) {
            JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e1.getMessage());
        }
        return rst;
    }

    public static void checkNotNull(Object targetObj) throws Exception {
        if (targetObj == null) {
            throw new Exception(StringDecoder2.decode(""));
        }
    }

    public static void checkArgs(Class<?>[] argsType, Object[] args) throws Exception {
        // Null arrays count as length zero, so null and empty are interchangeable. Only the
        // lengths are compared, never the types.
        int argsLength = args != null ? args.length : 0;
        int argsTypeLength = argsType != null ? argsType.length : 0;

        if (argsLength != argsTypeLength) {
            throw new Exception(StringDecoder2.decode(""));
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
