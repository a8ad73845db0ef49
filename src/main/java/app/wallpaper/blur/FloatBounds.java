package app.wallpaper.blur;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;
import support.platform.checks.Preconditions;

public final class FloatBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public FloatBounds(float left, float top, float right, float bottom, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0F : left,
                (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : right,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    public FloatBounds() {
        this(0.0F, 0.0F, 0.0F, 0.0F, 15, (DefaultConstructorMarker) null);
    }

    public final float getLeft() {
        return this.left;
    }

    public final void setLeft(float value) {
        this.left = value;
    }

    public final float getTop() {
        return this.top;
    }

    public final void setTop(float value) {
        this.top = value;
    }

    public final float getRight() {
        return this.right;
    }

    public final void setRight(float value) {
        this.right = value;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final void setBottom(float value) {
        this.bottom = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatBounds)) {
            return false;
        } else {
            FloatBounds bounds = (FloatBounds) other;
            if (!Preconditions.areEqual(this.left, bounds.left)) {
                return false;
            } else if (!Preconditions.areEqual(this.top, bounds.top)) {
                return false;
            } else if (!Preconditions.areEqual(this.right, bounds.right)) {
                return false;
            } else {
                return Preconditions.areEqual(this.bottom, bounds.bottom);
            }
        }
    }

    @Override
    public int hashCode() {
        return ((Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.top)) * 31 + Float.floatToIntBits(this.right)) * 31 + Float.floatToIntBits(this.bottom);
    }

    @Override
    public String toString() {
        String prefix = StringKeys.decode("");
        return prefix + this.left + StringKeys.decode("") + this.top + StringKeys.decode("") + this.right + StringKeys.decode("") + this.bottom + ')';
    }
}
