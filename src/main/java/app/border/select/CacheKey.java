package app.border.select;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {

    public final String path;
    public final int type;
    public final String tag;

    public CacheKey(@NonNull String path, int type, @NonNull String tag) {
        this.path = path;
        this.type = type;
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    public final boolean isSingle() {
        return type == 1;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;

        CacheKey key = (CacheKey) o;
        if (!Intrinsics.areEqual(path, key.path)) return false;
        if (type != key.type) return false;
        return Intrinsics.areEqual(tag, key.tag);
    }

    @Override
    public int hashCode() {
        int result = path.hashCode();
        result = 31 * result + type;
        result = 31 * result + tag.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.decode("LB9VIQQnC1owRQgOBA==") + path
                + StringKeys.decode("TUpeMAMFD0to") + type
                + StringKeys.decode("TUpfNA4EI11o") + tag + ")";
    }

    public final int getType() {
        return type;
    }

    public final String tag() {
        return tag;
    }
}
