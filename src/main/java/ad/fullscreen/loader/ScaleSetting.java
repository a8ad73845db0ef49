package ad.fullscreen.loader;

import app.ads.util.StringKeys;

/**
 * An ad setting of the app (see AdSetting).
 */
public final class ScaleSetting extends AdSetting {
    public static final ScaleSetting INSTANCE = new ScaleSetting();
    public static final ScaleSetting DEFAULT_VALUE = INSTANCE;

    public ScaleSetting() {
        super(StringKeys.key(""), null);
    }
}
