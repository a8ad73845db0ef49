package app.wallpaper.core.ui.classify;

import app.wallpaper.classify.ShareHelper;

/** Holds the share helper of the wallpaper screen that is open (none until one is set). */
public final class ConfirmDialog2 {
    public static final ConfirmDialog2 INSTANCE = new ConfirmDialog2();

    public ShareHelper shareHelper;

    public final ShareHelper getShareHelper() {
        return shareHelper;
    }
}
