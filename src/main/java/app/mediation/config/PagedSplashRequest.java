package app.mediation.config;

import app.cache.request2.RequestKey;

/**
 * A rewarded-video request: the placement key, its name, the ad type, the code id of the unit and
 * the load timeout.
 */
public class PagedSplashRequest extends RequestKey {
    public PagedSplashRequest(String key, String name, String type, String unitId, long timeout, Long expiry) {
        super(key, name, type, unitId, timeout, expiry);
    }
}
