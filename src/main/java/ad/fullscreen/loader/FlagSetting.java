package ad.fullscreen.loader;

import app.ads.util.StringKeys;

/**
 * An ad setting of the app (see AdSetting).
 */
public final class FlagSetting extends AdSetting {
    public static final FlagSetting INSTANCE = new FlagSetting();
    public static final FlagSetting DEFAULT_VALUE = INSTANCE;

    public FlagSetting() {
        super(StringKeys.key(""), null);
    }
}
