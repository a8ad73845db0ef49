package app.cache.model3;

import app.core.text.codec.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public final class CachedPage {
    public final String url;
    public final String title;
    public final long expireTime;
    public final int version;
    public final int position;

    public CachedPage(String url, String title, long expireTime, int version, int position) {
        Intrinsics.checkNotNullParameter(url, StringCodec.decode(""));
        Intrinsics.checkNotNullParameter(title, StringCodec.decode(""));
        this.url = url;
        this.title = title;
        this.expireTime = expireTime;
        this.version = version;
        this.position = position;
    }

    public final String getUrl() {
        return this.url;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(StringCodec.decode(""));
        b.append(url);
        b.append(StringCodec.decode(""));
        b.append(title);
        b.append(StringCodec.decode(""));
        b.append(expireTime);
        b.append(StringCodec.decode(""));
        b.append(version);
        b.append(StringCodec.decode(""));
        b.append(position);
        b.append(StringCodec.decode(""));
        return b.toString();
    }

    @Override
    public int hashCode() {
        String pageUrl = this.url;
        int result = (pageUrl != null ? pageUrl.hashCode() : 0) * 31;
        String pageTitle = this.title;
        result = (result + (pageTitle != null ? pageTitle.hashCode() : 0)) * 31;
        long time = this.expireTime;
        return ((result + (int)(time ^ time >>> 32)) * 31 + this.version) * 31 + this.position;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CachedPage) {
                CachedPage that = (CachedPage)other;
                if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.title, that.title) && this.expireTime == that.expireTime && this.version == that.version && this.position == that.position) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
