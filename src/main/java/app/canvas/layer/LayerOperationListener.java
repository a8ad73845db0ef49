/*
 * Declares the callbacks a layer canvas sends to whatever reacts to sticker selection, editing,
 * dragging, reordering and visibility. The first group is abstract, so every implementer must
 * supply all of them. The later group has empty default bodies, so an implementer overrides only
 * the ones it wants. The touch handlers fetch this listener from StickerView, null-check it, and
 * call one callback per gesture phase with the view's handing group layer.
 */
package app.canvas.layer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawing.layer.Sticker;

public interface LayerOperationListener {

    /**
     * The sticker is nullable, so implementations must handle a call that has no sticker.
     */
    void onSelectionChanged(@Nullable Sticker sticker);

    void clearLayer();

    void onLayersChanged();

    /**
     * Pairs a position with a sticker that may be null, so implementations must accept a null item
     * with any index.
     */
    void onIndexChanged(int index, @Nullable Sticker layerItem);

    void onScale(@NonNull Sticker layerItem);

    void deleteGroup(@NonNull Sticker layerItem);

    void addGroup(@NonNull Sticker layerItem);

    void onEdit(@NonNull Sticker layerItem);

    /**
     * LayerDragHandler calls this on touch down and calls onDragEnd on touch up, so the two
     * bracket the moves of one drag.
     */
    void onDragStart(@NonNull Sticker layerItem);

    void onDragEnd(@NonNull Sticker layerItem);

    void onGroupClick(@NonNull Sticker layerItem);

    void onMove(@NonNull Sticker layerItem);

    void onGroupFocus(@NonNull Sticker layerItem);

    void onGroupReordered(@NonNull Sticker layerItem);

    void onGroupHidden(@NonNull Sticker layerItem);

    void showGroup(@NonNull Sticker layerItem);

    void onGroupDeselected(@NonNull Sticker layerItem);

    void onGroupUpdated(@NonNull Sticker layerItem);

    // What the sticker canvas (snow.StickerCanvasView) reports; a listener takes the ones it needs.
    default void onSingleClick(@NonNull Sticker sticker) {
    }

    default void onDoubleClick(@NonNull Sticker sticker) {
    }

    default void onSelectModeChanged(int selectMode, @Nullable Sticker sticker) {
    }

    default void onLayerAdded(@NonNull Sticker sticker) {
    }

    default void onLayerRemoved(@NonNull Sticker sticker) {
    }

    default void onLayerFlipped(@NonNull Sticker sticker) {
    }

    default void onLayerTouchEnd(@NonNull Sticker sticker) {
    }

    default void onLayerChanged() {
    }

    default void onHistoryChanged() {
    }

    /**
     * Takes BitmapSticker rather than the base Sticker, so only bitmap stickers reach this
     * callback.
     */
    default void onWatermarkClick(@NonNull app.drawing.layer.BitmapSticker watermark) {
    }
}
