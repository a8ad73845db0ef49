package app.camera.core.common.cache;

/**
 * Written from its callers.
 */
public class ListUtils {

    public static final ListUtils instance = new ListUtils();

    public void record(android.content.Context arg0, Object arg1) {
    }

    public Object getKey() {
        return null;
    }
}
