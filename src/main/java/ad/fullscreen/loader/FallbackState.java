package ad.fullscreen.loader;

import app.ads.util.StringKeys;

/**
 * An ad setting of the app (see AdSetting).
 */
public final class FallbackState extends AdSetting {
    public static final FallbackState INSTANCE = new FallbackState();
    public static final FallbackState DEFAULT_VALUE = INSTANCE;

    public FallbackState() {
        super(StringKeys.key(""), null);
    }
}
