package ad.fullscreen.loader;

import app.ads.util.StringKeys;

public final class DefaultAdConfig extends AdSetting {
    public static final DefaultAdConfig INSTANCE = new DefaultAdConfig();
    public static final DefaultAdConfig DEFAULT_VALUE = INSTANCE;

    public DefaultAdConfig() {
        super(StringKeys.key(""), null);
    }
}
