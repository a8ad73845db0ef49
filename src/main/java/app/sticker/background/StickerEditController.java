/*
 * Drives an effects popup over a page panel. onShow records the editor's current effects sticker,
 * its matrix, its key and its config as the baseline. Picks and new pages then rebuild the effect
 * through applyEffect, which adds a placeholder sticker carrying the chosen config and records its
 * key in lastKey. onDismissed uses hasChanges to decide whether to push an undo step, and close
 * instead rebuilds the baseline sticker. Both end in clearState, so each show starts from empty
 * tracking; onShow must run first for the baseline fields to be set.
 */
package app.sticker.background;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.text.TextUtils;

import app.ui.page.BasePage;
import app.editor.core.studio.cache.pages.pages2.PageInfo2.Page;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.camera.focus.StateSnapshot;
import app.editor.core.studio.sticker.background.config.AppConfig;
import app.editor.page.render.PopupView;
import app.image3.StepResult;
import app.sticker.core.core.core.editor.ClosableTask;

public class StickerEditController implements PopupView {
    public final PagePanel panel;
    public BasePage layerHolder;
    public ProxyBitmapSticker sticker;
    public String pendingText, pendingKey, lastKey;
    public Matrix effectMatrix;
    public AppConfig currentConfig, savedConfig;
    public ClosableTask.ClosableListener callback;

    public StickerEditController(PagePanel panel) {
        this.panel = panel;
        // pendingKey holds the sticker key seen at show time and lastKey the key last applied;
        // hasChanges compares the two.
        lastKey = pendingKey = null;
        callback = new StickerEditCallback(this);
    }

    public static String pendingTextOf(StickerEditController controller) {
        return controller.pendingText;
    }

    public static BasePage layerHolderOf(StickerEditController controller) {
        return controller.layerHolder;
    }

    @Override
    public void onTextPicked(String key, BasePage layer) {
        layerHolder = layer;
        pendingText = key;
        PagePanel.onTextChanged(panel, callback);
    }

    @Override
    public void onStatus(AppConfig config) {
        currentConfig = config;
        ProxyBitmapSticker sticker = PagePanel.getEditor(panel).getCurrentEffectsSticker();
        if (sticker != null) sticker.getSnapshot().config = config;
        PagePanel.getEditor(panel).post(() -> PagePanel.getEditor(panel).refresh());
        PagePanel.getEditor(panel).applyConfig(config, PagePanel.getTargetLayer(panel));
    }

    @Override
    public void onShow() {
        // The editor stays in mode 4 while the popup is open; onDismissed and close set it back to
        // 0.
        PagePanel.getEditor(panel).setEditMode(4);
        PagePanel.getEditor(panel).clearHandling();
        sticker = PagePanel.getEditor(panel).getCurrentEffectsSticker();
        if (sticker != null) {
            effectMatrix = new Matrix(sticker.matrix());
            StateSnapshot snapshot = sticker.getSnapshot();
            snapshot.dirty = false;
            // Both keys start equal, so hasChanges reports nothing until a different page is
            // applied or the config changes.
            lastKey = pendingKey = snapshot.key;
            if (snapshot.config != null) {
                // savedConfig is the baseline that close restores and hasChanges compares against;
                // currentConfig is the value that later edits replace.
                savedConfig = snapshot.config.copy();
                currentConfig = snapshot.config.copy();
            }
        }
    }

    @Override
    public void onDismissed() {
        PagePanel.hideHandle(panel);
        PagePanel.getEditor(panel).setEditMode(0);
        if (PagePanel.getEditor(panel).isHandling()) {
            BasePage layer = PagePanel.getLayerManager(panel).findPage(PagePanel.getEditor(panel).getHandingLayer());
            if (layer != null) {
                PagePanel.getPageStore(panel).setPage(layer.getPage());
            }
        }
        ProxyBitmapSticker sticker = PagePanel.getEditor(panel).getCurrentEffectsSticker();
        if (sticker != null) {
            sticker.setActive(true);
        }
        PagePanel.clearSelection(panel);
        PagePanel.getPager(panel).updateTarget(PagePanel.getTargetLayer(panel));
        // The step type follows the key state. With no sticker at show (pendingKey null), type 1
        // records the editor's current sticker. With a sticker removed (lastKey null), type 2
        // records the original. Otherwise type 0 records a replacement. Example: showing with key
        // "a" and picking "b" leaves pendingKey "a" and lastKey "b", so a type 0 step is pushed.
        if (hasChanges()) {
            if (pendingKey == null) {
                ProxyBitmapSticker stick = PagePanel.getEditor(panel).getCurrentEffectsSticker();
                StepResult step = StepResult.ofSourceLayers(PagePanel.getLayers(panel).getStack(), stick, PagePanel.getLayers(panel).getSourceId(), 1);
                PagePanel.getLayers(panel).getStack().push(step);
            } else if (lastKey == null) {
                StepResult step = StepResult.ofSourceLayers(PagePanel.getPanelLayers(panel), this.sticker, PagePanel.getLayers(panel).getSourceId(), 2);
                PagePanel.getLayers(panel).getStack().push(step);
            } else {
                StepResult step = StepResult.ofSourceLayers(PagePanel.getPanelLayers(panel), sticker, PagePanel.getLayers(panel).getSourceId(), 0);
                PagePanel.getLayers(panel).getStack().push(step);
            }
            PagePanel.refresh(panel);
        }
        clearState();
    }

    @Override
    public void onNewLayer(Page key) {
        panel.selectPage(key);
        // With no sticker at show and no status received, a default config with the SCREEN blend
        // ordinal is used.
        if (currentConfig == null) {
            currentConfig = new AppConfig();
            currentConfig.blendMode = PorterDuff.Mode.SCREEN.ordinal();
        }
        // isClose is false here, so picking the page already applied does nothing.
        applyEffect(key, currentConfig, false, null);
    }

    @Override
    public void close() {
        // If a sticker existed at show, the page under the original key is rebuilt with the saved
        // config and the original matrix. Nothing is rebuilt when no config was saved. With no
        // sticker at show, handling is reset instead.
        if (sticker != null) {
            Page page = PagePanel.getPageMap(panel).get(pendingKey);
            if (savedConfig != null) {
                applyEffect(page, savedConfig, true, effectMatrix);
            }
        } else onCancel();
        PagePanel.getEditor(panel).setEditMode(0);
        if (PagePanel.getEditor(panel).isHandling()) {
            BasePage layer = PagePanel.getLayerManager(panel).findPage(PagePanel.getEditor(panel).getHandingLayer());
            if (layer != null) {
                PagePanel.getPageStore(panel).setPage(layer.getPage());
            }
        }
        PagePanel.hideHandle(panel);
        clearState();
        PagePanel.refresh(panel);
    }

    @Override
    public void onCancel() {
        PagePanel.getEditor(panel).resetHandling();
        // With lastKey cleared and pendingKey set, hasChanges reports a change and onDismissed
        // records a type 2 step.
        lastKey = null;
    }

    public final void clearState() {
        currentConfig = null;
        lastKey = pendingKey = null;
        savedConfig = null;
    }

    public final void applyEffect(Page key, AppConfig pick, boolean isClose, Matrix matrix) {
        // close passes isClose true so that the rebuild happens even when the key already matches
        // lastKey.
        if (!isClose && TextUtils.equals(lastKey, key.getKey())) return;
        Bitmap bitmap = Sticker.createPlaceholder(key.getText());
        // Returning here leaves lastKey and the selection untouched.
        if (bitmap == null) return;
        panel.selectPage(key);
        lastKey = key.getKey();
        StateSnapshot snapshot = new StateSnapshot();
        snapshot.type = 6;
        snapshot.text = key.getText();
        snapshot.key = key.getKey();
        ProxyBitmapSticker sticker = new ProxyBitmapSticker(snapshot, bitmap);
        sticker.initialize();
        sticker.setMode(3);
        sticker.getSnapshot().config = pick;
        PagePanel.getEditor(panel).addSticker(sticker);
        // The matrix goes to the editor's current effects sticker once the new one has been added,
        // and the editor is then told to update it.
        if (matrix != null) {
            ProxyBitmapSticker stick = PagePanel.getEditor(panel).getCurrentEffectsSticker();
            stick.applyMatrix(matrix);
            PagePanel.getEditor(panel).updateSticker(stick);
        }
        PagePanel.getLayerManager(panel).addSticker(sticker);
    }

    @Override
    public String getSubtitle() {
        ProxyBitmapSticker sticker = PagePanel.getEditor(panel).getCurrentEffectsSticker();
        if (sticker != null) {
            return sticker.getSnapshot().key;
        }
        return null;
    }

    @Override
    public AppConfig getSavedConfig() {
        if (savedConfig == null) return null;
        return savedConfig.copy();
    }

    // True when the effect source or its config differs from what was there when the panel opened
    public final boolean hasChanges() {
        // Example: with equal keys and no saved config, a change is reported only if onStatus or
        // onNewLayer has set currentConfig.
        if (!TextUtils.equals(pendingKey, lastKey)) {
            return true;
        } else if (savedConfig != null) {
            return !savedConfig.equals(currentConfig);
        } else return currentConfig != null;
    }
}
