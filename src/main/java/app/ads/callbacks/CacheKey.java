package app.ads.callbacks;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.Intrinsics;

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
        if (!Intrinsics.areEqual(this.name, cacheKey.name)) return false;
        if (this.version != cacheKey.version) return false;
        if (!Intrinsics.areEqual(this.path, cacheKey.path)) return false;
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
