package app.canvas.layer;

import android.graphics.Matrix;

import app.drawing.layer.Sticker;

public interface LayerEditor {
    void onLayersChanged();

    void onStickerAdded(Sticker sticker, int index);

    void onStickerUpdated(Sticker sticker, int index);

    void onStickerMatrixChanged(Sticker sticker, Matrix matrix);
}
