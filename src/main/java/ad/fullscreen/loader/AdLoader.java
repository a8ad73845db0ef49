package ad.fullscreen.loader;

/**
 * Written from its callers.
 */
public class AdLoader {

    public static final AdLoader INSTANCE = new AdLoader();

    public void loadAd(Object arg0, Object arg1, String arg2, String arg3, String arg4, Long arg5, boolean arg6, Object arg7, Object arg8) {
    }

    public void preloadAdWithSize(Object arg0, Object arg1, String arg2, String arg3, String arg4, Long arg5) {
    }
}
