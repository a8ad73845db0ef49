package app.ads.nativeview.contract.info;

/**
 * Written from its callers.
 */
public class ImageInfo {

    public static String getImageUrl() {
        return null;
    }

    public static String getImageTag() {
        return null;
    }
}
