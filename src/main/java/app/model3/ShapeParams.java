package app.model3;

import android.graphics.Color;

import app.ads.util.StringKeys;
import app.units.DimensionUtils;

public final class ShapeParams {
    public float size;
    public int alignment;
    public int padding;
    public boolean enabled;
    public int fillColor;
    public float radius;
    public int strokeColor;
    public float width;
    public float height;
    public float strokeWidth;
    public int colorStart;
    public int colorEnd;
    public int alpha;

    public ShapeParams() {
        float f = DimensionUtils.toPx(8.0F);
        this.width = f;
        this.height = f;
        this.strokeWidth = f;
        this.colorStart = Color.parseColor(StringKeys.decode(""));
        this.colorEnd = Color.parseColor(StringKeys.decode(""));
        this.alpha = 0;
    }

    public final void setAlignment(int i) {
        this.alignment = i;
    }

    public final float getWidth() {
        return this.width;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final int getAlpha() {
        return this.alpha;
    }

    // Falls back to half the width when no positive radius is set
    public final float getRadius() {
        float f;
        if (this.radius > ((float) 0)) {
            f = this.radius;
        } else {
            f = this.width / ((float) 2);
        }
        return f;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final float getHeight() {
        return this.height;
    }

    public final void setStrokeColor(int i) {
        this.strokeColor = i;
    }

    public final void setFillColor(int i) {
        this.fillColor = i;
    }

    public final float getSize() {
        return this.size;
    }

    public final void setSize(float f) {
        this.size = f;
    }

    public final void setDimensions(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    public final void setRadius(float f) {
        this.radius = f;
    }

    public final void setStrokeWidth(float f) {
        this.strokeWidth = f;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setAlpha(int i) {
        this.alpha = i;
    }

    public final void setPadding(int i) {
        this.padding = i;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getAlignment() {
        return this.alignment;
    }

    public final void setColors(int i, int i2) {
        this.colorStart = i;
        this.colorEnd = i2;
    }

    public final int getColorStart() {
        return this.colorStart;
    }

    public final int getColorEnd() {
        return this.colorEnd;
    }



    /** Indicator spacing: between the dots and around them. */
    public int gap;
    public int pageCount;
    public int currentPosition;

    public final void setPadding(int padding, int gap) {
        this.padding = padding;
        this.gap = gap;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public final void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    /** The banner indicator's style (BannerStyleHelper): its corner radius, insets (padding, gap), shape, corner type and fill switch (enabled). */
    public int shape;
    public int cornerType;

    public final void setCornerRadius(float radius) {
        this.radius = radius;
    }

    public final void setInset(float start, float end) {
        setPadding((int) start, (int) end);
    }

    public final void setShape(int shape) {
        this.shape = shape;
    }

    public final void setCornerType(int cornerType) {
        this.cornerType = cornerType;
    }

    public final void setFillEnabled(boolean fillEnabled) {
        setEnabled(fillEnabled);
    }
}
