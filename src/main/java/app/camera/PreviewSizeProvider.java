package app.camera;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Size;

import kotlin.jvm.functions.Function0;

/**
 * The size of the screen the camera preview fills.
 */
public class PreviewSizeProvider implements Function0<Size> {
    public static final PreviewSizeProvider INSTANCE = new PreviewSizeProvider();

    @Override
    public Size invoke() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
