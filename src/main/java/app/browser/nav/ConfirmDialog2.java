package app.browser.nav;

import java.util.Map;

import snow.StickerEditorView;

import app.image3.StepResult;
import app.camera.focus.StateSnapshot;
import app.drawing.layer.Sticker;
import app.ui.filter.ColorAdjustment;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

/**
 * Decides whether a node's adjustment changed and, if so, adds one history step.
 */
public class ConfirmDialog2 {
    public final boolean isSameAdjustment(ColorAdjustment left, ColorAdjustment right) {
        // A null side is replaced by a new ColorAdjustment, so null and a default adjustment
        // compare equal.
        if (left == null) {
            left = new ColorAdjustment();
        }
        if (right == null) {
            right = new ColorAdjustment();
        }
        return left.equals(right);
    }

    public void attach(StickerEditorView stickerEditor, AdLoader2 adLoader, TreeNode node) {
        stickerEditor.attachLayer(adLoader, node, 1);
    }

    /**
     * Returns whether a step was added. Type 21100 adds a placeholder step only when shouldSkip is
     * true; shouldClear only sets visibility on the 21101 step.
     */
    public boolean processNode(BaseListAdapter adapter, StickerEditorView stickerEditor,
                               AdLoader2 adLoader, TreeNode node, String label,
                               boolean shouldClear, boolean shouldSkip) {
        Map<Sticker, BasePage> pageMap = adLoader.getPageMap();
        boolean result;
        if (node.type == 21100) {
            result = shouldSkip;
            if (shouldSkip) {
                adapter.add(StepResult.ofPlaceholder(adapter, stickerEditor.getLayerCount(), stickerEditor, label, pageMap));
            }
        } else if (node.type == 21101) {
            // Compares the background state held by adLoader with the editor's live background
            // element.
            StateSnapshot pendingElement = adLoader.getBackgroundState();
            StateSnapshot currentElement = stickerEditor.getBackgroundLayerElement();
            ColorAdjustment pendingItem = pendingElement != null ? pendingElement.item : null;
            ColorAdjustment currentItem = currentElement != null ? currentElement.item : null;
            boolean isDifferent = !isSameAdjustment(pendingItem, currentItem);
            result = isDifferent;
            if (isDifferent) {
                StateSnapshot newElement = stickerEditor.createLayerElement(label);
                newElement.visible = shouldClear;
                adapter.add(StepResult.ofElement(adapter, newElement));
            }
        } else {
            // Compares the element adLoader keeps for the layer with the layer's own element.
            Sticker sticker = adLoader.findLayer(node);
            StateSnapshot pendingElement = sticker != null ? sticker.getElement() : null;
            StateSnapshot currentElement = adLoader.getElementOf(sticker);
            ColorAdjustment pendingItem = currentElement != null ? currentElement.item : null;
            ColorAdjustment currentItem = pendingElement != null ? pendingElement.item : null;
            boolean isDifferent = !isSameAdjustment(pendingItem, currentItem);
            result = isDifferent;
            if (isDifferent) {
                adapter.add(StepResult.ofLayer(adapter, sticker, node, 0));
            }
        }

        return result;
    }
}
