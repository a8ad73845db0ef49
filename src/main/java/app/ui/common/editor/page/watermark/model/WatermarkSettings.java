package app.ui.common.editor.page.watermark.model;

import app.ads.util.StringKeys;
import app.cache.prefs2.SharedPrefsHelper;

/** The text and font saved for each watermark (by its key) in the app's settings. */
public final class WatermarkSettings {
    public static final WatermarkSettings instance = new WatermarkSettings();

    public final String titlePrefix = StringKeys.decode("");
    public final String fontPrefix = StringKeys.decode("");

    /** The text saved for the watermark, or "" when none was saved. */
    public String getTitle(String key) {
        return SharedPrefsHelper.getString(titlePrefix + key, "");
    }

    /** The text a watermark shows before any is saved. */
    public String getDefaultTitle() {
        return StringKeys.decode("");
    }

    /** The index (in the font array) of the font saved for the watermark; 0, the first font, by default. */
    public int getFontIndex(String key) {
        return SharedPrefsHelper.getInt(fontPrefix + key, 0);
    }
}
