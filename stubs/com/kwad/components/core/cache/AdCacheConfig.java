// Stand-in for the KS ad SDK's AdCacheConfig (not in the tree): how long cached ads stay valid.
package com.kwad.components.core.cache;

public class AdCacheConfig {
    private final long expireSeconds;

    public AdCacheConfig(long expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public long getExpireSeconds() {
        return expireSeconds;
    }
}
