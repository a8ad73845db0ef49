package app.ads.select.util.helper;

/** Whether the app asks for a folder through the storage access framework (a tree URI) to save into; off by default. */
public final class StorageAccess {
    public static boolean isEnabled = false;
}
