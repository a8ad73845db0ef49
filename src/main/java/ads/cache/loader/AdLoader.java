package ads.cache.loader;

/**
 * Written from its callers.
 */
public class AdLoader {

    public void setListener(Object arg0) {
    }

    public void load(android.app.Activity arg0, int arg1, boolean arg2) {
    }

    public static void show(android.app.Activity arg0, int arg1) {
    }

    public static void load(android.content.Context arg0, int arg1) {
    }
}
