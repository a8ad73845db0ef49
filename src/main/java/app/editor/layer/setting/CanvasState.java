/*
 * Groups mutable editing state: a LayerAction mode, a Matrix, a LayerType, a ComponentModel shape,
 * a LayerSettingsPair and two int positions, each a public field with accessors. copy builds a new
 * instance and assigns every reference except zIndex, so the original and the copy share the same
 * Matrix, shape and settings objects.
 */
package app.editor.layer.setting;

import android.graphics.Matrix;
import app.editor.layer.setting.model.ComponentModel;

public final class CanvasState {
    public LayerAction mode = LayerAction.None;
    /**
     * No initializer: matrix and shape stay null until set, so readers must expect null.
     */
    public Matrix matrix;
    public LayerType layerType = LayerType.Common;
    public ComponentModel shape;
    public LayerSettingsPair settings = new LayerSettingsPair();
    /**
     * index and zIndex both start at -1 before any setter runs.
     */
    public int index = -1;
    public int zIndex = -1;

    public final LayerAction getMode() {
        return this.mode;
    }

    public final void setMode(LayerAction layerAction) {
        this.mode = layerAction;
    }

    public final LayerType getLayerType() {
        return this.layerType;
    }

    public final void setLayerType(LayerType layerType) {
        this.layerType = layerType;
    }

    public final ComponentModel getShape() {
        return this.shape;
    }

    public final void setShape(ComponentModel componentModel) {
        this.shape = componentModel;
    }

    public final LayerSettingsPair getSettings() {
        return this.settings;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final Matrix getMatrix() {
        return this.matrix;
    }

    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public final int getZIndex() {
        return this.zIndex;
    }

    public final void setZIndex(int i) {
        this.zIndex = i;
    }

    // Shallow copy; zIndex keeps its default
    public final CanvasState copy() {
        CanvasState canvasState = new CanvasState();
        canvasState.mode = this.mode;
        // The same Matrix object is shared, so mutating it through either state affects both.
        canvasState.matrix = this.matrix;
        canvasState.layerType = this.layerType;
        canvasState.shape = this.shape;
        // The same LayerSettingsPair object, not a clone, so edits made through the copy's
        // getSettings also change the original.
        canvasState.settings = this.settings;
        canvasState.index = this.index;
        return canvasState;
    }
}
