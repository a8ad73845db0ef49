package app.wallpaper.classify;

import com.bxxjandroid.cameraaccts.R;

/** The styles that these screens name. */
public final class StyleIds {
    public static final int ActivateBootActivity = R.style.ActivateBootActivity;
    public static final int WallpaperDialog = R.style.WallpaperDialog;
    public static final int WallpaperDownloadDialog = R.style.WallpaperDownloadDialog;
    public static final int app_permission_dialog = R.style.app_permission_dialog;

    private StyleIds() {
    }
}
