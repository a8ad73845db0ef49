// Stand-in for the KS ad SDK's ReflectUtils (not in the tree): plain Java reflection helpers with
// the members its callers in com/kwad use. Failures come back as null/false, as the callers
// check the results.
package com.kwad.sdk.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectUtils {

    public static Class forName(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Class forName(String name, ClassLoader loader) {
        try {
            return Class.forName(name, true, loader);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object newInstance(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object construct(Class<?> type, Object... args) {
        if (type == null) {
            return null;
        }
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (matches(c.getParameterTypes(), args)) {
                try {
                    c.setAccessible(true);
                    return c.newInstance(args);
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }

    public static Object newInstanceByName(String className, Object... args) {
        return construct(forName(className), args);
    }

    /** Calls an instance method, or a static one when target is a Class. */
    public static Object callMethod(Object target, String name, Object... args) {
        if (target == null) {
            return null;
        }
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Method method = findMethod(type, name, args);
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : target, args);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object invokeMethod(Object target, String name, Object[] args) {
        return callMethod(target, name, args);
    }

    public static Object invokeStatic(Class<?> type, String name, Object[] args) {
        return callMethod(type, name, args);
    }

    public static Object callStaticMethod(String className, String name, Object... args) {
        Class<?> type = forName(className);
        return type == null ? null : callMethod(type, name, args);
    }

    /** Whether the text names a boolean check that holds ("true"). */
    public static boolean checkBoolean(String value) {
        return Boolean.parseBoolean(value);
    }

    public static Object getFieldValue(Object target, String name) {
        Field field = findField(target.getClass(), name);
        try {
            return field == null ? null : field.get(target);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object readField(Object target, String name) {
        return getFieldValue(target, name);
    }

    public static boolean setFieldValue(Object target, String name, Object value) {
        Field field = findField(target.getClass(), name);
        try {
            if (field == null) {
                return false;
            }
            field.set(target, value);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static Object getStaticValue(Class<?> type, String name) {
        Field field = findField(type, name);
        try {
            return field == null ? null : field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static Method findMethod(Class<?> type, String name, Object[] args) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && matches(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        int n = args == null ? 0 : args.length;
        if (types.length != n) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
