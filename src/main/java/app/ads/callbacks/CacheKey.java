package app.ads.callbacks;

import app.ads.util.StringKeys;

import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u947u935u937u936u937.u935u937u94du936u93fu92eu924u94d_2;

public final class CacheKey {
    public final String name;
    public final int version;
    public final String path;

    public CacheKey(String name, int version, String path) {
        this.name = name;
        this.version = version;
        this.path = path;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getName() {
        return this.name;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheKey)) return false;
        CacheKey cacheKey = (CacheKey) other;
        if (!u935u937u94du936u93fu92eu924u94d_2.शिमर(this.name, cacheKey.name)) return false;
        if (this.version != cacheKey.version) return false;
        if (!u935u937u94du936u93fu92eu924u94d_2.शिमर(this.path, cacheKey.path)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        return ((this.name.hashCode() * 31 + this.version) * 31 + this.path.hashCode());
    }

    @Override
    public String toString() {
        return StringKeys.decode("NRhQNgYSKFw0A0kfSzlQ") + this.name + StringKeys.decode("TUpaOggHDAQ=") + this.version + StringKeys.decode("TUpLMB4UBk0cCVw=") + this.path + ')';
    }

}
