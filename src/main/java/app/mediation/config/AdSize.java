package app.mediation.config;

import androidx.annotation.Dimension;

import app.ads.util.StringKeys;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(@Dimension(unit = 1) int i, @Dimension(unit = 1) int i2) {
        this.width = i;
        this.height = i2;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSize)) {
            return false;
        }
        AdSize adPruleConfig = (AdSize) obj;
        return this.width == adPruleConfig.width && this.height == adPruleConfig.height;
    }

    @Override
    public int hashCode() {
        return (this.width * 0x1f) + this.height;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.width + StringKeys.decode("") + this.height + ")";
    }
}
