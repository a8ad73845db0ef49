package app.image.fetch.cache;

/** The settings each new image request reads when it is built. */
public class CacheSettings {
    /** Whether requests render through their cached preview filter. */
    public static boolean enabled;
    /** The ratio a request gets when its loader names none. */
    public static float defaultRatio;
}
