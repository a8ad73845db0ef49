package sdk.ads.core.init;

import android.app.Application;

import ad.fullscreen.loader.AdSdkInitializer;

/**
 * Starts the ad SDK the app uses.
 */
public class AdUtils {
    public static final AdUtils INSTANCE = new AdUtils();

    public void init(Application application) {
        AdSdkInitializer.INSTANCE.init(application);
    }
}
