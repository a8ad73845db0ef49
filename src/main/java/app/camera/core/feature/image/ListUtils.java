package app.camera.core.feature.image;

/**
 * Written from its callers.
 */
public class ListUtils {

    public static final ListUtils INSTANCE = new ListUtils();

    public boolean isEmpty() {
        return false;
    }

    public void setActive(boolean arg0) {
    }

    public void loadId(Object arg0, Object arg1) {
    }

    public Object getTrackedId() {
        return null;
    }

    public java.util.List<app.cache.image.PhotoInfo2> getList(android.content.Context arg0) {
        return null;
    }
}
