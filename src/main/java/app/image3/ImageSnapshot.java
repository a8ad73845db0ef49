package app.image3;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.Sticker;
import app.browser.nav.BackForwardHistory;
import app.browser.nav.LayerHistory;
import app.camera.focus.StateSnapshot;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class ImageSnapshot {
    public ImageSnapshot() {
    }

    public static ImageSnapshot fromProxy(ProxyBitmapSticker sticker, 
            TreeNode node, LayerHistory history) {
        if (sticker == null) {
            return null;
        }
        ImageSnapshot snapshot = new ImageSnapshot();
        snapshot.alignment = sticker.getAlignment();

        MaskDrawable mask = sticker.getMask();

        if (mask != null) {
            BasePage page = history.findPage(mask);
            if (page != null) {
                snapshot.maskSnapshot = of(mask, page.getNode());
            }
        }
        snapshot.node = node;
        snapshot.index = 0;
        snapshot.matrix = new Matrix(sticker.getMatrix());
        if (sticker.getState() != null) {
            snapshot.state = sticker.getState().copy();
        }
        return snapshot;
    }

    public static ImageSnapshot of(Sticker sticker, 
            TreeNode node) {
        if (sticker == null) {
            return null;
        }
        ImageSnapshot snapshot = new ImageSnapshot();
        snapshot.alignment = sticker.getAlignment();
        if (sticker instanceof MaskDrawable) {
            snapshot.kind = ((MaskDrawable) sticker).getKind();
            snapshot.index = sticker.getIndex();
        }
        snapshot.node = node;
        snapshot.matrix = new Matrix(sticker.getMatrix());
        if (sticker.getState() != null) {
            snapshot.state = sticker.getState().copy();
        }
        return snapshot;
    }

    /**
     * A step on a layer: child is the layer as it stands now (the one the history keeps), action
     * what was done to it.
     */
    public static ImageSnapshot ofSticker(BackForwardHistory history, Sticker sticker,
            TreeNode node, int action) {
        return step(node, action, of(sticker, node));
    }

    /** A step on a group layer: child is the group with its mask. */
    public static ImageSnapshot ofLayer(LayerHistory layerHistory, ProxyBitmapSticker root,
            TreeNode node, int action) {
        return step(node, action, fromProxy(root, node, layerHistory));
    }

    private static ImageSnapshot step(TreeNode node, int action, ImageSnapshot child) {
        ImageSnapshot step = new ImageSnapshot();
        step.node = node;
        step.action = action;
        step.child = child;
        return step;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public Bitmap getBitmap() {
        return state.getBitmap();
    }

    public Bitmap getThumbnail() {
        return state.getThumbnail();
    }

    public ImageSnapshot copy() {
        ImageSnapshot copy = new ImageSnapshot();
        copy.matrix = new Matrix(matrix);
        copy.node = node;
        copy.state = state != null ? state.copy() : null;
        copy.index = index;
        copy.alignment = alignment;
        copy.kind = kind;
        return copy;
    }

    public Matrix matrix;

    public StateSnapshot state;

    public TreeNode node;

    public ImageSnapshot maskSnapshot;

    public int index;

    public int alignment;

    public int kind;

    /** Of a step: the layer snapshot it made, and what was done. */
    public ImageSnapshot child;

    public int action;
}
