/*
 * Static helpers that act on a StickerView. Only reset does work, and it clears the view's
 * selection; the other setters have empty bodies. setHighlighted hands back the view it was given,
 * isInside answers false for any coordinates, and getColorFilter answers null, so callers must
 * allow for a missing filter.
 */
package app.canvas.layer;

import android.graphics.ColorFilter;
import android.widget.ImageView;

import app.drawing.layer.Sticker;

public final class LayerUtils {

    public static void setVisible(StickerView stickerView, boolean visible) {
    }

    public static void setLayerIndex(StickerView stickerView, int sourceIndex) {
    }

    public static void reset(StickerView stickerView) {
        stickerView.clearSelection();
    }

    public static void setLocked(StickerView stickerView, boolean aBoolean) {
    }

    public static void setMirrored(StickerView stickerView, boolean aBoolean) {
    }

    /**
     * Returns its argument unchanged, so calls can be chained on the same view.
     */
    public static StickerView setHighlighted(StickerView viseView, boolean b) {
        return viseView;
    }

    public static void attachSticker(StickerView stickerView, Sticker currentSticker) {
    }

    public static boolean isInside(StickerView stickerView, int startX, int startY, int bitmapLeft, int bitmapTop) {
        return false;
    }

    public static void detachAll(StickerView stickerView) {
    }

    public static ColorFilter getColorFilter(StickerView stickerView) {
        return null;
    }

    public static void setAlpha(StickerView stickerView, int alpha) {
    }

    public static void setSelectable(StickerView stickerView, boolean selectable) {
    }

    public static void setScaleType(StickerView stickerView, ImageView.ScaleType centerInside) {
    }

}
