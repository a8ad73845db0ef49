package runtime.platform.internal;

/**
 * Null and equality checks used by the code around it.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** True when this is the app's main process (for the given package). */
    public static boolean checkMainProcess(String packageName, boolean isMainProcess) {
        return isMainProcess;
    }

    /** The bitmap must be there and not recycled. */
    public static void checkValid(android.graphics.Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            throw new IllegalArgumentException("bitmap is null or recycled");
        }
    }
}
