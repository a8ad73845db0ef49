/*
 * Applies snapshots of tree nodes to a sticker editor view by adding or removing the matching
 * stickers, layers and pages, and tells a list adapter about each change. The loader maps nodes to
 * stickers and pages, the editor view holds what is drawn, and the adapter is notified of each
 * change. handleSnapshot and applySnapshot mirror each other: the same isAdded value removes in
 * one and re-adds in the other. Re-adding picks addImageSticker, addSticker or placeSticker from
 * the node type.
 */
package app.editor.photo.drawing.history.actions;

import android.graphics.Bitmap;

import java.util.Map;

import snow.StickerEditorView;

import app.editor.photo.drawing.cache.pages.snapshot.tree.Page;
import app.canvas.layer.StickerView;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.image3.ImageSnapshot;
import app.editor.photo.drawing.history.ui.marker.DefaultMarker;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class LocaleHelper {

    /**
     * All three fields are set only by init, and every other method dereferences them, so init
     * must run first.
     */
    public AdLoader2 loader;
    public StickerEditorView editorView;
    public BaseListAdapter adapter;

    /**
     * The sticker and the page are looked up and removed separately, so a node may lose one, both
     * or neither; the marker is reset only when a page was removed.
     */
    public final void removeNode(DefaultMarker defaultMarker, TreeNode node) {
        Sticker sticker = loader.findSticker(node);
        if (sticker != null)
            editorView.remove(sticker);

        BasePage page = loader.findPage(node);
        if (page != null) {
            loader.removePage(page);
            defaultMarker.reset();
        }
    }

    public void init(StickerEditorView editorView, AdLoader2 loader, BaseListAdapter adapter) {
        this.editorView = editorView;
        this.adapter = adapter;
        this.loader = loader;
    }

    /**
     * A null snapshot, or a node with no sticker in the loader, changes nothing and sends no
     * adapter notification.
     */
    public void updateSnapshot(ImageSnapshot snapshot) {
        if (snapshot == null)
            return;
        TreeNode node = snapshot.node;
        Sticker sticker = loader.findSticker(node);
        if (sticker != null) {
            loader.update(sticker, snapshot);
            editorView.redraw();
            // View.post runs this second redraw after work already queued on the view's thread, so
            // the view is drawn once now and again after that work.
            editorView.post(() -> editorView.redraw());
            adapter.notifyChanged(snapshot);
        }
    }

    public void handleSnapshot(ImageSnapshot snapshot,
                               boolean isAdded,
                               DefaultMarker defaultMarker,
                               Map<String, Page> map) {
        if (snapshot == null)
            return;
        TreeNode node = snapshot.node;
        if (isAdded) {
            // Type 21500 has no sticker to remove here, so the whole view is reset instead.
            if (node.type != 21500) {
                removeNode(defaultMarker, node);
            } else {
                editorView.resetView();
            }
        } else {
            Bitmap bitmap = snapshot.loadBitmap();
            // A missing bitmap returns before any re-adding, so the adapter is not notified
            // either.
            if (bitmap == null)
                return;
            // node type 21500 is restored as the drawing layer, 21102 as a bitmap sticker
            switch (node.type) {
                case 21500:
                    addImageSticker(snapshot, bitmap);
                    break;
                case 21102:
                    addSticker(snapshot, map);
                    break;
                default:
                    placeSticker(snapshot, bitmap, true);
            }
            adapter.notifyChanged(snapshot);
        }
    }

    /**
     * This uses getBitmap rather than the loaded bitmap the callers hold, and returns silently if
     * it is null. If the layer key is absent, Map.get yields null and the drawable's page gets a
     * null node.
     */
    public void addSticker(ImageSnapshot snapshot, Map<String, Page> map) {
        StickerView stickerView = editorView.getStickerView();
        Bitmap bitmap = snapshot.getBitmap();
        if (bitmap == null)
            return;
        MaskDrawable drawable = stickerView.addBitmapSticker(bitmap);
        drawable.setRotationAngle(snapshot.angle);
        drawable.setPosition(snapshot.loadBitmap());
        drawable.setKind(snapshot.kind);
        Page page = map.get(snapshot.layer.key);
        drawable.setLayerId(snapshot.layer.getId());
        drawable.updateBounds();
        drawable.getPage().setNode(page);
        // The drawable is tagged with 21102 so that the type dispatch in the snapshot methods
        // treats it the same way when its snapshot is replayed.
        loader.setNodeType(drawable, 21102);
        editorView.add(drawable);
    }

    public final void addImageSticker(ImageSnapshot snapshot, Bitmap bitmap) {
        ProxyBitmapSticker activeLayer = new ProxyBitmapSticker(snapshot.layer.getId(), bitmap);
        activeLayer.setLayerType(3);
        editorView.attachLayer(activeLayer);
        // Bounds are updated after attaching so that the new layer is measured before the loader
        // registers it.
        editorView.getStickerView().updateBounds();
        loader.addToLoader(activeLayer);
        editorView.post(() -> editorView.redraw());
    }

    public void applySnapshot(ImageSnapshot snapshot,
                              boolean isAdded,
                              DefaultMarker defaultMarker,
                              Map<String, Page> map) {
        if (snapshot == null)
            return;
        TreeNode node = snapshot.node;
        if (isAdded) {
            Bitmap bitmap = snapshot.loadBitmap();
            if (bitmap == null)
                return;
            switch (node.type) {
                case 21500:
                    addImageSticker(snapshot, bitmap);
                    break;
                case 21102:
                    addSticker(snapshot, map);
                    break;
                default:
                    placeSticker(snapshot, bitmap, true);
            }
            adapter.notifyChanged(snapshot);
        } else {
            if (node.type != 21500)
                removeNode(defaultMarker, node);
            else editorView.resetView();
        }
    }

    /**
     * Index 0 builds a new proxy layer from snapshot.layer and then follows the next chain,
     * passing a null bitmap. Any other index ignores the bitmap argument and attaches
     * snapshot.getBitmap() to the loader's layer at that index, if that layer is a
     * ProxyBitmapSticker. For example, a chain A(index 0) then B(index 2) creates a layer for A,
     * then attaches B's bitmap to layer 2.
     */
    public void placeSticker(ImageSnapshot snapshot, Bitmap bitmap, boolean isSticker) {
        TreeNode node = snapshot.node;
        int index = snapshot.index;
        if (index == 0) {
            ProxyBitmapSticker activeLayer = new ProxyBitmapSticker(snapshot.layer, bitmap);
            loader.update(activeLayer, snapshot);
            editorView.getStickerView().insertLayer(activeLayer, isSticker);
            loader.setNodeType(activeLayer, node.type);
            editorView.add(activeLayer);
            if (snapshot.next != null)
                placeSticker(snapshot.next, null, isSticker);
        } else {
            Sticker layerAt = loader.getLayerAt(index);
            if (layerAt instanceof ProxyBitmapSticker) {
                ProxyBitmapSticker sticker = (ProxyBitmapSticker) layerAt;
                MaskDrawable attachBitmap = sticker.attachBitmap(snapshot.getBitmap());
                loader.update(attachBitmap, snapshot);
                loader.setNodeType(attachBitmap, node.type);
                editorView.add(attachBitmap);
            }
        }
        // This runs on every call, including recursive ones, so a chain of three snapshots redraws
        // and notifies three times.
        editorView.redraw();
        adapter.notifyChanged(snapshot);
    }
}
