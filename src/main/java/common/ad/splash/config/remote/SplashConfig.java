package common.ad.splash.config.remote;

import app.mediation.config.BaseSplashRequest;
import app.sdk.device.AppFacade;
import kotlin.text.StringsKt;

/**
 * Written from its callers (app.ads.AdLoader): the splash ad's settings, one set for a cold start
 * and one for a hot start, read from the app's configuration (splash_ad_config.prop): the ad unit
 * (event), its tag and the time the splash waits for it. No ad unit set: no splash ad is asked for.
 */
public final class SplashConfig {
    public static final String CONFIG = "splash_ad_config.prop";
    public static final SplashConfig cold = new SplashConfig("cold", 3000L);
    public static final SplashConfig hot = new SplashConfig("hot", 2000L);

    public final String start;
    public final long defaultTimeout;

    SplashConfig(String start, long defaultTimeout) {
        this.start = start;
        this.defaultTimeout = defaultTimeout;
    }

    public String getEvent() {
        return AppFacade.getConfig(CONFIG, start + ".event", "");
    }

    public String getTag() {
        return AppFacade.getConfig(CONFIG, start + ".tag", "");
    }

    public long getTimeout() {
        Long timeout = StringsKt.toLongOrNull(AppFacade.getConfig(CONFIG, start + ".timeout", ""));
        return timeout == null ? defaultTimeout : timeout;
    }

    /** The fallback network's request: none is set. */
    public BaseSplashRequest getRequest() {
        return null;
    }
}
