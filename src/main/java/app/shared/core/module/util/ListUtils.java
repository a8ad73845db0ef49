package app.shared.core.module.util;

/** Whether the free first try of the border styles is still open (one for the whole app run). */
public final class ListUtils {
    public static final ListUtils INSTANCE = new ListUtils();

    private boolean isDefault = true;

    private ListUtils() {
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean value) {
        isDefault = value;
    }
}
