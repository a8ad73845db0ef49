package app.core2;

/**
 * The screen that asks the user for permissions on behalf of a request.
 */
public class ClassRotator {
    public static Class<?> getTargetClass() {
        return snow.PermissionActivity2.class;
    }
}
