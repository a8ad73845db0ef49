/*
 * Applies a chosen MenuItem to the sticker editor as an undoable step, with the target picked by
 * the tree node's id. init must run first, because apply and needsUpdate read node, editorView and
 * loader. apply asks needsUpdate whether the new item differs from the current one: that is the
 * background element's item, or the loader's snapshot for a sticker, compared through isSameItem.
 * If nothing changed, apply only releases the loader and notifies. Otherwise it writes the item to
 * the target layers, adds a StepResult to the adapter, releases the loader and then calls the
 * listener.
 */
package app.browser.core.edit.panel.nav;

import java.util.List;

import snow.HintOverlayView;
import snow.StickerEditorView;

import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.camera.focus.StateSnapshot;
import app.browser.core.edit.model.MenuItem;
import app.image3.StepResult;
import app.ui.tree.TreeNode;

public class AdItem {

    public AdLoader2 loader;

    public TreeNode node;

    public StickerEditorView editorView;

    public HintOverlayView hintView;

    /**
     * Captured once in init from isBackgroundEnabled(), so a later change to the background
     * setting is not seen by apply.
     */
    public boolean enabled;

    public void release() {
        loader.release();
    }

    /**
     * Must be called before apply or needsUpdate, which dereference node, editorView and loader
     * without null checks.
     */
    public void init(TreeNode node, StickerEditorView editorView, HintOverlayView hintView, AdLoader2 loader) {
        this.node = node;
        this.editorView = editorView;
        this.hintView = hintView;
        this.enabled = editorView.isBackgroundEnabled();
        this.loader = loader;
    }

    /**
     * A null sticker, or one whose element holds no menu item, is left as is.
     */
    public void applyLayer(Sticker sticker) {
        if (sticker != null && sticker.getElement().menuItem != null) {
            editorView.refreshLayer(sticker);
        }
    }

    /**
     * A null new item counts as the same, so nothing is applied. With no old item, a category 0
     * item matches only id 200070 and any other category matches only id 1000. For example,
     * category 0 with id 200070 against null gives true. Otherwise category and id must both
     * match, and subId is compared only for category 0. For example, two category 0 items with the
     * same id and subIds 1 and 2 give false.
     */
    public final boolean isSameItem(MenuItem newMenuItem, MenuItem oldMenuItem) {
        if (newMenuItem == null) {
            return true;
        }
        if (oldMenuItem == null) {
            return newMenuItem.category == 0 ? (newMenuItem.id == 200070) : (newMenuItem.id == 1000);
        }

        return newMenuItem.category == oldMenuItem.category
                && newMenuItem.id == oldMenuItem.id
                && (newMenuItem.category != 0 || newMenuItem.subId == oldMenuItem.subId);
    }

    public void apply(BaseListAdapter adapter, String path, MenuItem newMenuItem, boolean fromLocal, OnFinishListener listener) {
        // needsUpdate returns false for a null item, so newMenuItem is non-null in every branch of
        // the switch below.
        if (!needsUpdate(newMenuItem, node)) {
            release();
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }

        switch (node.id) {
            case 21100:
                // applies to the background and to every proxy sticker
                if (enabled) {
                    editorView.setBackgroundFilterData(newMenuItem);
                }
                // Proxy stickers and their masks are given newMenuItem.copy() rather than
                // newMenuItem itself, unlike the default branch.
                List<Sticker> layers = editorView.getLayersList();
                for (Sticker sticker : layers) {
                    if (sticker instanceof ProxyBitmapSticker) {
                        sticker.getElement().menuItem = newMenuItem.copy();
                        Sticker mask = ((ProxyBitmapSticker) sticker).getMask();
                        if (mask != null) {
                            mask.getElement().menuItem = newMenuItem.copy();
                        }
                    }
                }
                // This step is recorded whether or not the background is enabled, and it carries
                // the loader's current state.
                StepResult stepResult = StepResult.ofBackground(adapter, enabled,
                        editorView, path, loader.getCurrentState());
                adapter.addStep(stepResult);
                break;

            case 21101:
                // background layer only
                if (enabled) {
                    editorView.setBackgroundFilterData(newMenuItem);
                    StateSnapshot stateSnapshot = editorView.captureState(path);
                    stateSnapshot.fromLocal = fromLocal;
                    adapter.addStep(StepResult.ofSnapshot(adapter, stateSnapshot));
                }
                break;
            default:
                // If the loader finds no sticker for the node, no step is added.
                Sticker sticker = loader.findSticker(node);
                if (sticker != null) {
                    sticker.getElement().menuItem = newMenuItem;
                    adapter.addStep(StepResult.ofSticker(adapter, sticker, node, 0));
                }
        }
        release();

        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * For the ids checked here, 21100 always updates and 21101 compares against the background
     * element's item. 21102 and any id of at least 21150 compare against the loader's snapshot,
     * and update when the sticker or its snapshot is missing. Any other id, such as 21120, also
     * returns true.
     */
    public boolean needsUpdate(MenuItem newMenuItem, TreeNode oldNode) {
        if (newMenuItem == null) {
            return false;
        }

        boolean shouldBeUpdate = true;
        if (oldNode.id == 21100) {
            shouldBeUpdate = true;
        } else if (oldNode.id == 21101) {
            MenuItem oldStateMenuItem = editorView.getBackgroundLayerElement().menuItem;
            boolean isSameItem = isSameItem(newMenuItem, oldStateMenuItem);
            shouldBeUpdate = !isSameItem;
        } else if (oldNode.id >= 21150 ||
                oldNode.id == 21102) {
            Sticker sticker = loader.findSticker(oldNode);
            StateSnapshot stateSnapshot = loader.getSnapshot(sticker);
            if (stateSnapshot == null || sticker == null) {
                shouldBeUpdate = true;
            } else {
                MenuItem oldStateMenuItem = stateSnapshot.menuItem;
                boolean isSameItem = isSameItem(newMenuItem, oldStateMenuItem);
                shouldBeUpdate = !isSameItem;
            }
        }
        return shouldBeUpdate;
    }

    /**
     * Called once at the end of apply, after release, whether or not anything was applied.
     */
    public interface OnFinishListener {
        void onFinish();
    }

}
