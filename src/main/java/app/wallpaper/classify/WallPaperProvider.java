package app.wallpaper.classify;

import config.flags.FeatureFlags;

public final class WallPaperProvider {
    public static final WallPaperProvider INSTANCE = new WallPaperProvider();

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
        ActionSheetFragment.INSTANCE.preload(maxPages);
    }
}
