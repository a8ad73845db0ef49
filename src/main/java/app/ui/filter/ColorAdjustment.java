/*
 * Holds one set of colour adjustment values and a name, with copying, resetting and partial
 * loading from JSON. Most factors start at 1.0 and the offsets at 0. reset restores those defaults
 * and also zeroes the template fields and clears the name. fromJson overwrites only the eight keys
 * it finds with numeric values and leaves every other field alone, so calling reset first gives a
 * clean load. copy builds a new object, while copyFrom fills this one in place and treats null as
 * a reset.
 */
package app.ui.filter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ColorAdjustment {
    public float brightness = 1.0f;
    public float contrast = 1.0f;
    public float temperature = 1.0f;
    public float saturation = 1.0f;
    public float sharpen = 1.0f;
    public float hue = 1.0f;
    public float highlights = 0f;
    public float shadows = 0f;
    // The adjust page's tint (a factor, 1.0 neutral) and softness ([0, 2], none at 0).
    public float tint = 1.0f;
    public float softness = 0f;
    // The template model's colour fields (app.feed.content.model.item TemplateLayer saves them; nothing sets them yet).
    public float exposure;
    public float levels;
    public float gamma;
    public float overlay;
    public String name;

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    public ColorAdjustment copy() {
        // Field-by-field copy; the name string reference is shared, strings being immutable.
        ColorAdjustment copy = new ColorAdjustment();
        copy.brightness = brightness;
        copy.contrast = contrast;
        copy.temperature = temperature;
        copy.saturation = saturation;
        copy.sharpen = sharpen;
        copy.hue = hue;
        copy.highlights = highlights;
        copy.shadows = shadows;
        copy.tint = tint;
        copy.softness = softness;
        copy.exposure = exposure;
        copy.levels = levels;
        copy.gamma = gamma;
        copy.overlay = overlay;
        copy.name = name;
        return copy;
    }

    public void fromJson(JSONObject json) {
        // A null object leaves every field unchanged.
        if (json == null)
            return;
        double temp;
        // optDouble gives NaN for a missing or non-numeric key, so the NaN checks keep the current
        // value; for example {"contrast":1.2} changes only contrast, to 1.2f. tint, softness, the
        // template fields and name are never read here.
        temp = json.optDouble("brightness");
        if (!Double.isNaN(temp))
            brightness = (float) temp;
        temp = json.optDouble("contrast");
        if (!Double.isNaN(temp))
            contrast = (float) temp;
        temp = json.optDouble("saturation");
        if (!Double.isNaN(temp))
            saturation = (float) temp;
        temp = json.optDouble("temperature");
        if (!Double.isNaN(temp))
            temperature = (float) temp;
        temp = json.optDouble("sharpen");
        if (!Double.isNaN(temp))
            sharpen = (float) temp;
        temp = json.optDouble("shadows");
        if (!Double.isNaN(temp))
            shadows = (float) temp;
        temp = json.optDouble("hue");
        if (!Double.isNaN(temp))
            hue = (float) temp;
        temp = json.optDouble("highlights");
        if (!Double.isNaN(temp))
            highlights = (float) temp;
    }

    /**
     * Matches the field initialisers, and also zeroes the template fields and nulls the name,
     * which have no initialiser.
     */
    public void reset() {
        brightness = 1.0f;
        contrast = 1.0f;
        temperature = 1.0f;
        saturation = 1.0f;
        sharpen = 1.0f;
        hue = 1.0f;
        highlights = 0.0f;
        shadows = 0.0f;
        tint = 1.0f;
        softness = 0f;
        exposure = 0f;
        levels = 0f;
        gamma = 0f;
        overlay = 0f;
        name = null;
    }

    public void copyFrom(ColorAdjustment other) {
        // A null source resets instead of throwing, so copyFrom(null) leaves the defaults.
        if (other == null) {
            reset();
        } else {
            brightness = other.brightness;
            contrast = other.contrast;
            temperature = other.temperature;
            saturation = other.saturation;
            sharpen = other.sharpen;
            hue = other.hue;
            highlights = other.highlights;
            shadows = other.shadows;
            tint = other.tint;
            softness = other.softness;
            exposure = other.exposure;
            levels = other.levels;
            gamma = other.gamma;
            overlay = other.overlay;
            name = other.name;
        }
    }
}
