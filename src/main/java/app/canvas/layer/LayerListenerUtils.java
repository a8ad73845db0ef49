/*
 * Static entry points, one per layer event, each taking a LayerOperationListener and, for most of
 * them, the Sticker concerned. Every method body here is empty, so a call neither reaches the
 * listener nor touches the sticker. None of the methods dereference their arguments, so a null
 * listener or sticker passes without error.
 */
package app.canvas.layer;

import app.drawing.layer.Sticker;

/**
 * Declared final, so it cannot be subclassed, and all of its members are static.
 */
public final class LayerListenerUtils {

    public static void onSelectionChanged(LayerOperationListener listener) {
    }

    public static void onGroupReordered(LayerOperationListener listener,
                                        Sticker group) {
    }

    public static void onIndexChanged(LayerOperationListener listener,
                                      Sticker group) {
    }

    public static void onGroupDeselected(LayerOperationListener listener,
                                         Sticker group) {
    }

    public static void addGroup(LayerOperationListener listener,
                                Sticker group) {
    }

    public static void deleteGroup(LayerOperationListener listener,
                                   Sticker group) {
    }

    public static void onEdit(LayerOperationListener listener,
                              Sticker group) {
    }

    /**
     * onMove, like onSelectionChanged, takes only the listener and no sticker.
     */
    public static void onMove(LayerOperationListener listener) {
    }

    /**
     * The start layer index comes before the sticker, so callers pass three arguments in that
     * order.
     */
    public static void onScale(LayerOperationListener listener,
                               int startLayerIndex,
                               Sticker group) {
    }

    public static void clearLayer(LayerOperationListener listener,
                                  Sticker group) {
    }

    public static void onGroupClick(LayerOperationListener listener,
                                    Sticker group) {
    }

    public static void onDragEnd(LayerOperationListener listener,
                                 Sticker group) {
    }

    public static void onGroupUpdated(LayerOperationListener listener,
                                      Sticker group) {
    }

    public static void onGroupFocus(LayerOperationListener listener,
                                    Sticker group) {
    }

    public static void onGroupHidden(LayerOperationListener listener,
                                     Sticker group) {
    }
}
