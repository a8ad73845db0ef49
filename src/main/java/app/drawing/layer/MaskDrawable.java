package app.drawing.layer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.camera.focus.StateSnapshot;
import app.ui.page.BasePage;

/**
 * A mask layer over a source layer: a proxy bitmap sticker drawn from its own bitmap, with the
 * layer's id, parent, kind, alignment, scale and transform that the editor copies between masks.
 */
public class MaskDrawable extends ProxyBitmapSticker {
    public final StrokeLayer source;
    public boolean hidden;
    public boolean blurred;
    public Bitmap sourceBitmap;
    public int id;
    public int parentId;
    public int kind;
    public int maskMode;
    public int alignment = 255;
    public float scale = 1f;
    public Matrix transform;
    public boolean selected;
    public String maskText;
    public String path;
    public BasePage page;
    public StateSnapshot captured;
    public Runnable callback;

    public MaskDrawable(StrokeLayer source, StateSnapshot config, Bitmap bitmap) {
        super(config, bitmap);
        this.source = source;
        this.sourceBitmap = bitmap;
        this.config = config;
    }

    /** Keeps a copy of the current state so a step can be undone to it. */
    public void captureState() {
        captured = config != null ? config.copy() : null;
    }

    public MaskDrawable copy() {
        MaskDrawable copy = new MaskDrawable(source, config != null ? config.copy() : new StateSnapshot(), getBitmap());
        copy.id = id;
        copy.parentId = parentId;
        copy.kind = kind;
        copy.alignment = alignment;
        copy.scale = scale;
        copy.transform = transform != null ? new Matrix(transform) : null;
        copy.hidden = hidden;
        copy.getMatrix().set(getMatrix());
        return copy;
    }

    public StateSnapshot getState() {
        if (config == null) {
            config = new StateSnapshot();
        }
        return config;
    }

    public StateSnapshot getElement() {
        return getState();
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
        setAlpha(alignment);
    }

    /** The layer's place among the layers (kept in its state). */
    public void setIndex(int index) {
        getState().index = index;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    @Override
    public int getGroupId() {
        return parentId;
    }

    /** The layer the mask is cut from (drawn with the owner's matrix). */
    public StrokeLayer getOwnerLayer() {
        return source;
    }

    /** The mask's own picture, else what it shows. */
    public Bitmap getMaskBitmap() {
        return sourceBitmap != null ? sourceBitmap : getBitmap();
    }

    /** How the mask cuts its owner: 0 keeps the mask where the owner is (SRC_IN), else the owner where the mask is (DST_IN). */
    public int getMaskMode() {
        return maskMode;
    }

    @Override
    public int getLayerKind() {
        return kind;
    }

    @Override
    public void setHidden(boolean hidden) {
        super.setHidden(hidden);
        this.hidden = hidden;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public Matrix getTransform() {
        return transform;
    }

    public void setTransform(Matrix transform) {
        this.transform = transform;
    }

    public Matrix getLayerMatrix() {
        return getMatrix();
    }

    public String getMaskText() {
        return maskText;
    }

    public String getPath() {
        return path;
    }

    public BasePage getPage() {
        return page;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setBlurred(boolean blurred) {
        this.blurred = blurred;
    }

    public void setMaskVisible(boolean visible) {
        this.hidden = !visible;
    }

    public void setSourceBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        setBitmap(bitmap);
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public void invalidate() {
        if (callback != null) {
            callback.run();
        }
    }

    public void updateBounds() {
        computeMappedRect(getMatrix(), boundsRect);
    }
}
