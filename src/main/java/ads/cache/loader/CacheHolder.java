package ads.cache.loader;

/**
 * Written from its callers: how a splash ad request ended without a network answer.
 */
public final class CacheHolder {
    public final String reason;

    CacheHolder(String reason) {
        this.reason = reason;
    }

    public static CacheHolder cancelled() {
        return new CacheHolder("cancelled");
    }

    public static CacheHolder emptyAdUnit() {
        return new CacheHolder("no ad unit");
    }

    /** The load ran past its time limit. */
    public static CacheHolder payload() {
        return new CacheHolder("timeout");
    }

    /** Every try ended without an ad. */
    public static CacheHolder empty() {
        return new CacheHolder("no fill");
    }

    @Override
    public String toString() {
        return reason;
    }
}
