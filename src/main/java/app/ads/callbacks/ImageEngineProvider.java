package app.ads.callbacks;

/** Gives the result screens the image engine (the one SettingsHolder holds). */
public final class ImageEngineProvider {
    public static final ImageEngineProvider INSTANCE = new ImageEngineProvider();
    public static final ImageEngineProvider get = INSTANCE;
    public static final ImageEngineProvider instance = INSTANCE;

    private ImageEngineProvider() {
    }

    public BannerHelper getBannerHelper() {
        return SettingsHolder.INSTANCE.getInstance();
    }
}
