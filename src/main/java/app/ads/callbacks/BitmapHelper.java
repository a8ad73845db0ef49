package app.ads.callbacks;

/**
 * Written from its callers.
 */
public class BitmapHelper {

    public static final BitmapHelper INSTANCE = new BitmapHelper();

    public android.graphics.Bitmap prepare(android.graphics.Bitmap arg0) {
        return null;
    }
}
