package app.cache.image;

import android.os.Build;

/** What the device's Android version supports. */
public final class DeviceSdk {
    /** Activity.isDestroyed() is there from API 17. */
    public static final boolean destroyedCheckSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;

    /** Files are shared through a content provider: file:// uris may not leave the app (Android 7+). */
    public static final boolean isApi16Compat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

    public static final boolean useFileProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    /** Images are shared through their media store uri (scoped storage, Android 10+). */
    public static final boolean useImageFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /** The media store takes an image's width and height (Android 4.1+). */
    public static final boolean supportsMediaSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

    /** Writes to a removable SD card go through the storage access framework (Android 5+). */
    public static final boolean useSaf = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    /** The storage manager lists its volumes (Android 4.0+). */
    public static final boolean isStorageSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

    /** DevicePolicyManager can tell whether the camera is disabled (Android 4.0+). */
    public static final boolean supportsDpmMethod = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;

    /** The preview restarts as soon as the photo's bytes arrive (else 300 ms later); none is known to allow it. */
    public static final boolean fastRestart = false;

    /** The camera's shutter callback is left out of takePicture on the few devices that hang on it; none is known here. */
    public static final boolean skipShutterCallback = false;

    private DeviceSdk() {
    }

    /** Environment can tell whether a given storage path is removable (Android 5+). */
    /** Whether the window lays out under translucent system bars (KitKat and later). */
    public static boolean isTranslucentNeeded() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isRemovableSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
