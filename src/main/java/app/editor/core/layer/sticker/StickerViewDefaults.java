package app.editor.core.layer.sticker;

import androidx.annotation.NonNull;

import app.canvas.layer.StickerView;
import app.drawing.layer.Sticker;

/**
 * The default bodies of StickerView's optional members: a view that does not keep templates or
 * the watermark click hands the call here, and nothing happens.
 */
public final class StickerViewDefaults {

    private StickerViewDefaults() {
    }

    public static void setApplyTemplateFlag(StickerView view, boolean flag) {
    }

    public static void setBackgroundLayerSelectEnable(StickerView view, boolean enable) {
    }

    public static void setEnableSingleClickTip(StickerView view, boolean enable) {
    }

    public static void setTemplateMode(StickerView view, int mode) {
    }

    public static void setWatermarkClickEnable(StickerView view, boolean enable) {
    }

    public static void updateTemplateState(StickerView view) {
    }

    public static void updateTemplateLayer(StickerView view, @NonNull Sticker sticker) {
    }
}
