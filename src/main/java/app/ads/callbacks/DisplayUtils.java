package app.ads.callbacks;

/** Gives the result screens the image engine (the one SettingsHolder holds). */
public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();
    public static final DisplayUtils get = INSTANCE;
    public static final DisplayUtils instance = INSTANCE;

    private DisplayUtils() {
    }

    public BannerHelper getBannerHelper() {
        return SettingsHolder.INSTANCE.getInstance();
    }
}
