/*
 * Drives a sticker-choosing action sheet on a PagePanel. onShow records the starting state:
 * whether the sheet is active, the saved selection and the background mask snapshot. setCurrent
 * either parks a pending-key sticker for StickerSessionCallback or lets a dialog accept it, which
 * sets ready. close and onDismissed use active and hasChanged to choose between tearing down,
 * committing, restoring or cancelling. Both then reset the panel's state, edit mode and pending
 * value.
 */
package app.sticker.background;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.List;

import app.panel.model.StickerRef;
import app.sticker.core.core.core.studio.EventTracker;
import app.studio.core.editor.StringCodec;
import app.studio.core.editor.data.store.items.model.MenuItem;
import app.studio.core.editor.layer.view.AdLogger;
import app.studio.core.editor.layer.view.AdjustView;
import app.drawing.layer.ProxyBitmapSticker;
import app.studio.core.editor.selection.StickerState;
import app.studio.core.editor.sticker.api.ActionSheetFragment;
import app.studio.core.editor.sticker.panel.action.ActionCallback;
import app.studio.core.editor.sticker.state.AdHelper;
import app.studio.core.editor.sticker.state.EditResult;
import app.image3.ImageSnapshot;

public class StickerSessionSheet implements ActionSheetFragment {

    public final PagePanel panel;
    /**
     * True only when the sheet opened with panel mode 2 and a selected item. It picks the teardown
     * branch in close and the cancel branch in onDismissed.
     */
    public boolean active;
    /**
     * Set when a dialog accepts a sticker, making hasChanged true regardless of keys.
     */
    public boolean ready = false;
    /**
     * Handed to the panel through setSheet when a pending-key sticker is chosen.
     */
    public EventTracker.CacheOps cacheEntry;
    /**
     * Selection captured in onShow; compared by key in hasChanged and put back as the selected
     * item in close.
     */
    public MenuItem savedSticker = null;
    /**
     * Background mask snapshot from onShow, written back as the editor config's maskSnapshot when
     * committing.
     */
    public ImageSnapshot snapshot;
    /**
     * Last item read from the editor or accepted through a dialog; setCurrent skips entries with
     * the same key.
     */
    public MenuItem currentSticker = null;
    /**
     * Entry held for StickerSessionCallback; it stays null until setCurrent meets a pending-key
     * entry.
     */
    public MenuItem pendingSticker;

    public StickerSessionSheet(PagePanel panelFragment) {
        this.panel = panelFragment;
        this.pendingSticker = null;
        this.active = false;
        this.cacheEntry = new StickerSessionCallback(this);
    }

    @Override
    public void close() {
        // While busy, onDismissed handles everything and the branches below are skipped.
        // onDismissed does the closing reset itself, except refreshView.
        if (PagePanel.isBusy(this.panel)) {
            onDismissed();
            return;
        }
        // The active path wipes the panel's sticker editing: the panel, the editor config (reset
        // to AdHelper's default), sticker state, layout, layers and background mask. It then
        // rebuilds one layer from the panel's sticker.
        if (this.active) {
            PagePanel.getPanel(this.panel).clear();
            PagePanel.getEditor(this.panel).config = AdHelper.createDefault();
            PagePanel.setStickerState(this.panel, new StickerState());
            PagePanel.getPanel(this.panel).getStickerLayout().clearAll();
            PagePanel.getLayers(this.panel).getLayers().clear();
            PagePanel.getPanel(this.panel).getStickerView().setBackgroundLayerMask(null);
            Bitmap bitmap = null;
            String pendingKey = null;
            // The rendered bitmap is paired with sourceKey. If it is null, the source bitmap is
            // paired with pendingKey. With no sticker, both stay null and no layer is built.
            if (PagePanel.getSticker(this.panel) != null) {
                bitmap = PagePanel.getSticker(this.panel).getBitmap();
                if (bitmap == null) {
                    bitmap = PagePanel.getSticker(this.panel).getSourceBitmap();
                    pendingKey = PagePanel.getSticker(this.panel).pendingKey;
                } else {
                    pendingKey = PagePanel.getSticker(this.panel).sourceKey;
                }
            }
            if (bitmap != null) {
                // The new layer takes the chosen key. Its snapshot, sized from computeIndex's
                // result, becomes the editor's snapshot.
                ProxyBitmapSticker layerItem = PagePanel.getLayers(this.panel).create(PagePanel.getPanel(this.panel), 1, bitmap);
                layerItem.getConfig().key = pendingKey;
                ImageSnapshot snap = ImageSnapshot.createSnapshot(layerItem, PagePanel.getLayers(this.panel).computeIndex(layerItem).getSize());
                PagePanel.getEditor(this.panel).setSnapshot(snap);
            }
            // The sticker is cleared from panel and editor, and the dialog dismissed, even when no
            // layer was rebuilt.
            PagePanel.setSticker(this.panel, null);
            PagePanel.getEditor(this.panel).setSticker(null);
            PagePanel.getFragment(this.panel).dismissDialog();
        } else if (hasChanged()) {
            if (PagePanel.getSelection(this.panel) != null) {
                PagePanel.getSelection(this.panel).selectedItem = this.savedSticker;
            }
            
            AdHelper stickerConfig = PagePanel.getEditor(this.panel).config;
            stickerConfig.maskSnapshot = this.snapshot;
            List<ImageSnapshot> snapshot = PagePanel.getEditor(this.panel).snapshots;
            PagePanel.applyPending(this.panel, stickerConfig, snapshot);
        }
        // Every non-busy path ends here; an inactive, unchanged sheet does only this.
        PagePanel.clearState(this.panel);
        PagePanel.getPanel(this.panel).setEditMode(0);
        PagePanel.refreshView(this.panel);
        PagePanel.setPending(this.panel, null);
    }

    @Override
    public void onShow() {
        // For example, mode 2 with a selected item gives active true. Mode 2 with no selection
        // ends with active false and savedSticker null.
        this.active = PagePanel.getMode(this.panel) == 2;
        if (PagePanel.getSelection(this.panel) == null || PagePanel.getSelection(this.panel).selectedItem == null) {
            this.savedSticker = null;
            this.active = false;
        } else {
            this.savedSticker = PagePanel.getSelection(this.panel).selectedItem;
        }
        // When not active, the layers take the session's id and the editor reloads from the
        // panel's layer list.
        if (!this.active) {
            PagePanel.getLayers(this.panel).setLayerIds(PagePanel.getSession(this.panel).getId());
            PagePanel.getEditor(this.panel).load(PagePanel.getPanel(this.panel).getLayersList(), PagePanel.getLayers(this.panel));
        }
        AdLogger stickerView = PagePanel.getPanel(this.panel).getStickerView().getBackgroundLayerMask();
        // No background mask gives a null snapshot.
        this.snapshot = stickerView != null ? ImageSnapshot.createSnapshot(stickerView, PagePanel.getSession(this.panel).getSticker()) : null;
        // These reset on each show, so hasChanged only counts confirmations made since this show.
        this.ready = false;
        this.currentSticker = null;
        // A locked current item makes setVisible(false); with no current item, visibility is left
        // unchanged.
        MenuItem item = getCurrent();
        if (item != null) {
            PagePanel.setVisible(this.panel, !item.isLocked());
        }
    }

    @Override
    public MenuItem getCurrent() {
        // Keeps the editor's current item so setCurrent can skip reselecting the same key.
        this.currentSticker = PagePanel.getEditor(this.panel).getCurrent();
        return this.currentSticker;
    }

    @Override
    public void onDismissedWith(ActionCallback guard) {
        this.panel.setCurrent(guard, 0);
    }

    @Override
    public void onDismissed() {
        // Cleared first because close routes here while the panel is busy.
        PagePanel.setBusy(this.panel, false);
        // When not active, changed and with a selection, this renders the base item and restores
        // the mask. It resets the session sticker's view and restarts each ProxyBitmapSticker
        // layer. It then stores an EditResult built from the editor, kind, panel, canvas,
        // selection, session sticker and layers, and finishes.
        if (!this.active && hasChanged() && PagePanel.getSelection(this.panel) != null) {
            PagePanel.startRender(this.panel, PagePanel.getSelection(this.panel).baseItem);
            PagePanel.getEditor(this.panel).config.maskSnapshot = this.snapshot;
            StickerRef sticker = PagePanel.getSession(this.panel).getSticker();
            AdLogger view = PagePanel.getLayers(this.panel).getAdLogger(sticker);
            if (view != null) {
                AdjustView imageView = (AdjustView) view;
                imageView.reset();
                imageView.refresh();
            }
            for (AdLogger view2 : PagePanel.getPanel(this.panel).getLayersList()) {
                if (view2 instanceof ProxyBitmapSticker) {
                    ProxyBitmapSticker imageView2 = (ProxyBitmapSticker) view2;
                    imageView2.onStart();
                    AdjustView adjustView = imageView2.getAdjustView();
                    if (adjustView != null) {
                        adjustView.refresh();
                        adjustView.reset();
                    }
                }
            }
            EditResult result = EditResult.build(PagePanel.getEditor(this.panel), this.panel.getKind(), PagePanel.getPanel(this.panel), PagePanel.getCanvas(this.panel), PagePanel.getSelection(this.panel).selectedItem, PagePanel.getSession(this.panel).getSticker(), PagePanel.getLayers(this.panel));
            PagePanel.getEditor(this.panel).setResult(result);
            PagePanel.finish(this.panel);
        } else if (this.active && PagePanel.getSelection(this.panel) != null) {
            PagePanel.cancel(this.panel);
        }
        // Unlike close, this reset does not call refreshView.
        PagePanel.clearState(this.panel);
        PagePanel.getPanel(this.panel).setEditMode(0);
        PagePanel.setPending(this.panel, null);
    }


    /**
     * True once a sticker was confirmed during this show. Otherwise the current selection is
     * compared with the one saved in onShow. With no saved sticker, any selected item counts as a
     * change. TextUtils.equals lets a null selected item differ from a saved key.
     */
    public final boolean hasChanged() {
        if (this.ready) {
            return true;
        }
        if (this.savedSticker == null) {
            return PagePanel.getSelection(this.panel) != null && PagePanel.getSelection(this.panel).selectedItem != null;
        }
        if (PagePanel.getSelection(this.panel) != null) {
            return !TextUtils.equals(PagePanel.getSelection(this.panel).selectedItem == null ? null : PagePanel.getSelection(this.panel).selectedItem.getKey(), this.savedSticker.getKey());
        }
        return false;
    }

    @Override
    public void setCurrent(MenuItem entry) {
        // Picking the sticker that is already current, matched by key, does nothing.
        if (this.currentSticker != null && this.currentSticker.getKey().equals(entry.getKey())) {
            return;
        }
        // An entry that is not locked and whose key is in PendingKeys is not applied here. It is
        // stored, and the panel gets its key, an encoded hint and cacheEntry, so
        // StickerSessionCallback finishes it on confirm.
        if (!entry.isLocked() && EventTracker.PendingKeys.contains(entry.getKey())) {
            this.pendingSticker = entry;
            PagePanel.setKey(this.panel, entry.getKey());
            PagePanel.setHint(this.panel, StringCodec.decode("FQ9UJTICH006GBU="));
            PagePanel.setSheet(this.panel, this.cacheEntry);
            return;
        }
        // For other entries the dialog decides. Only acceptance sets ready, makes the entry
        // current, sets visibility from its lock state and has the host select it.
        PagePanel.showDialog(this.panel, entry, (bool) -> {
            if (bool) {
                this.ready = true;
                this.currentSticker = entry;
                PagePanel.setVisible(this.panel, !entry.isLocked());
                PagePanel.getSession(this.panel).getHost().select(this.currentSticker);
            }
        });
        // Runs right after showDialog returns, whatever the dialog's outcome.
        PagePanel.refreshLayers(this.panel);
    }

    // Accessors used by StickerSessionCallback
    public static MenuItem applySticker(StickerSessionSheet sheet, MenuItem entry) { sheet.currentSticker = entry; return entry; }
    /**
     * setReady and the accessor above return the value they store.
     */
    public static MenuItem getPendingSticker(StickerSessionSheet sheet) { return sheet.pendingSticker; }
    public static boolean setReady(StickerSessionSheet sheet, boolean val) { sheet.ready = val; return val; }
}
