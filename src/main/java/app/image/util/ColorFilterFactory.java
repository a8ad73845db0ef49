package app.image.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import app.ui.filter.ColorAdjustment;

/**
 * The colour filter of a layer's adjustment. Brightness, contrast, saturation, temperature and hue
 * are factors around 1 (1 leaves the colours as they are); sharpen, highlights and shadows are not
 * colour-matrix operations and are left to the renderer.
 */
public final class ColorFilterFactory {
    private ColorFilterFactory() {
    }

    public static ColorMatrixColorFilter create(ColorAdjustment adjust) {
        return adjust != null ? new ColorMatrixColorFilter(toMatrix(adjust)) : null;
    }

    public static ColorMatrix toMatrix(ColorAdjustment adjust) {
        ColorMatrix matrix = new ColorMatrix();

        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(adjust.saturation);
        matrix.postConcat(saturation);

        // Hue: 1 is no turn, 0 and 2 turn the hue half way round either side.
        float degrees = (adjust.hue - 1f) * 180f;
        if (degrees != 0f) {
            // Turn about the grey axis (the luminance weights of the W3C hue-rotate filter).
            double rad = Math.toRadians(degrees);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            float lr = 0.213f;
            float lg = 0.715f;
            float lb = 0.072f;
            matrix.postConcat(new ColorMatrix(new float[]{
                    lr + cos * (1 - lr) - sin * lr, lg - cos * lg - sin * lg, lb - cos * lb + sin * (1 - lb), 0, 0,
                    lr - cos * lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb - cos * lb - sin * 0.283f, 0, 0,
                    lr - cos * lr - sin * (1 - lr), lg - cos * lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                    0, 0, 0, 1, 0}));
        }

        // Temperature: above 1 warmer (more red, less blue), below 1 cooler.
        float t = adjust.temperature;
        if (t > 0f && t != 1f) {
            ColorMatrix warm = new ColorMatrix();
            warm.setScale(t, 1f, 1f / t, 1f);
            matrix.postConcat(warm);
        }

        // Contrast around the middle grey, then brightness as a factor.
        float c = adjust.contrast;
        float offset = 128f * (1f - c);
        ColorMatrix contrast = new ColorMatrix(new float[]{
                c, 0, 0, 0, offset,
                0, c, 0, 0, offset,
                0, 0, c, 0, offset,
                0, 0, 0, 1, 0});
        matrix.postConcat(contrast);

        float b = adjust.brightness;
        if (b != 1f) {
            ColorMatrix bright = new ColorMatrix();
            bright.setScale(b, b, b, 1f);
            matrix.postConcat(bright);
        }
        return matrix;
    }
}
