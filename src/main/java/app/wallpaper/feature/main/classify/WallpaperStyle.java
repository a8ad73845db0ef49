package app.wallpaper.feature.main.classify;

import com.bxxjandroid.cameraaccts.R;

/** The wallpaper screens' look: the loading animation the download dialog plays. */
public final class WallpaperStyle {
    public static final WallpaperStyle Companion = new WallpaperStyle();

    public WallpaperStyle getInstance() {
        return this;
    }

    public int getLoadingAnimationRes() {
        return R.raw.p;
    }
}
