package app.wallpaper.core.ui.classify;

import app.wallpaper.classify.ShareHelper;

/** Holds the share helper of the wallpaper screen that is open (none until one is set), with its title and message. */
public final class WallpaperShareHolder {
    public static final WallpaperShareHolder INSTANCE = new WallpaperShareHolder();

    public ShareHelper shareHelper;
    /** The string ids of the wallpaper screen's title and message. */
    public int title;
    public int message;

    public final void setTitle(int title) {
        this.title = title;
    }

    public final void setMessage(int message) {
        this.message = message;
    }

    public final void setHelper(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    public final ShareHelper getShareHelper() {
        return shareHelper;
    }
}
