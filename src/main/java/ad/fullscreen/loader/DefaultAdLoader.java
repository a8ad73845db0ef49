package ad.fullscreen.loader;

import app.ads.util.StringKeys;

/**
 * An ad setting of the app (see AdSetting).
 */
public final class DefaultAdLoader extends AdSetting {
    public static final DefaultAdLoader INSTANCE = new DefaultAdLoader();
    public static final DefaultAdLoader DEFAULT_VALUE = INSTANCE;

    public DefaultAdLoader() {
        super(StringKeys.key(""), null);
    }
}
