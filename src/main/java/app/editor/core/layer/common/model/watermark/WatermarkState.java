package app.editor.core.layer.common.model.watermark;

import android.graphics.RectF;

/**
 * Where the canvas last drew the watermark (shared, one canvas shows it at a time); cleared when
 * there is no watermark.
 */
public class WatermarkState {
    public static final WatermarkState instance = new WatermarkState();

    public final RectF bounds = new RectF();
    public boolean shown;

    public void clear() {
        bounds.setEmpty();
        shown = false;
    }
}
