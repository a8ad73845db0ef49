package app.wallpaper.lib.ui.classify;

import com.bxxjandroid.cameraaccts.R;

/** The wallpaper page's tab titles (string resources). */
public final class WallpaperTitleStrings {
    private WallpaperTitleStrings() {
    }

    public static final int static_wallpaper_title = R.string.static_wallpaper_title;
    public static final int wallpaper_title = R.string.wallpaper_title;
}
