package app.core.main.base.common;

import android.Manifest;
import android.os.Build;

/** The storage permission the save/share pages need (media images from Android 13, else external storage). */
public final class GraffitiEditFragment {
    public static final String PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private GraffitiEditFragment() {
    }
}
