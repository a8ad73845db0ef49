package common.lang.check;

/**
 * Null and equality checks used by the code around it.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Whether the key names the given type (its number as text). */
    public static boolean isOfType(String key, int type) {
        return key != null && key.equals(String.valueOf(type));
    }

    /** Whether both name the same sticker layer (one object; null never matches). */
    public static boolean isSameSticker(app.drawing.layer.Sticker left, app.drawing.layer.Sticker right) {
        return left != null && left == right;
    }
}
