package loader;

/**
 * Written from its callers.
 */
public class AssetOpener {

    public static final AssetOpener INSTANCE = new AssetOpener();

    /** Opens the app asset at the path; null when there is none. */
    public java.io.InputStream openAsset(android.content.Context context, String path) {
        if (context == null || path == null || path.isEmpty()) {
            return null;
        }
        try {
            return context.getAssets().open(path);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
