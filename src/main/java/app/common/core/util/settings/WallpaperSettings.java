package app.common.core.util.settings;

import app.broadcast.AppStorage;
import app.common.core.util.StringDecoder2;

/** The wallpaper guide's settings: the url of its background picture from the remote config ("" = the bundled one). */
public final class WallpaperSettings {
    private WallpaperSettings() {
    }

    public static String getBackgroundUrl() {
        String url = AppStorage.getText(StringDecoder2.decode(""), "");
        return url != null ? url : "";
    }
}
