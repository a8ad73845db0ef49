package app.wallpaper.classify;

import config.flags.FeatureFlags;

public final class WallPaperProvider {
    public static final WallPaperProvider INSTANCE = new WallPaperProvider();

    /** The placeholder icon of the wallpaper pages. */
    public int iconRes;

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    /** The first home tab: the wallpaper albums. */
    public final BaseFragment getPrimaryFragment() {
        return createAlbumInfo();
    }

    /** The wallpaper home tab. */
    public final BaseFragment getSecondaryFragment() {
        return createWallpaperFragment();
    }

    public final boolean isEnabled() {
        return isAllowed();
    }

    public final BaseFragment createWallpaperFragment() {
        return new WallpaperFragment();
    }

    public final BaseFragment createAlbumInfo() {
        return new AlbumInfo();
    }

    public final boolean isAllowed() {
        return FeatureFlags.isEnabled();
    }

    public final void preload(int maxPages) {
        if (maxPages <= 0) {
            return;
        }
        WallpaperTagPreloader.INSTANCE.preload(maxPages);
    }
}
