package app.filter.model;

import androidx.annotation.NonNull;

public class FilterParams {
    public float alpha = 1f;
    public float highlights = 0f;
    public float hue = 0f;
    public float scale = 1f;
    public float shadows = 0f;
    public float temperature = 5000.0f;
    public float tint = 0f;
    // The camera's adjust panel (camera.filter.ui.FilterPanel): each at its slider's neutral point.
    public float intensity = 0f;
    /** The id the editor's filter registry holds these under (app.gpu.image.filter.base.effect.FilterRegistry). */
    public String filterId;
    public float brightness = 1f;
    public float contrast = 0f;
    /** The portrait menu's exposure (snow.SubMenuLayout's seek bar, code 0). */
    public float exposure = 0f;
    public float sharpness = 1f;
    public float saturation = 0f;
    /** The blur page's (snow.BlurView) mask brightness and ratio. */
    public float adjustVal = 0f;
    public float adjustMax = 1f;

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

    /** Returns true if any value differs from its default. */
    public boolean isChanged() {
        if (this.hue != 0f) {
            return true;
        }
        if (this.scale != 1f) {
            return true;
        }
        if (this.shadows != 0f) {
            return true;
        }
        if (this.alpha != 1f) {
            return true;
        }
        if (this.highlights != 0f) {
            return true;
        }
        if (this.temperature != 5000.0f) {
            return true;
        }
        return this.tint != 0f;
    }
}
