/*
 * Decides whether editing a tree node produced a change worth an undo step and, if so, appends the
 * matching StepResult to the history adapter. processNode branches on the node's type code. Type
 * 21100 records a placeholder step when asked to. Type 21101 compares the pending background state
 * with the editor's current background. Every other type compares a sticker's own state with the
 * state the layer history keeps for it. All comparisons go through isSameAdjustment, which treats
 * a null adjustment as a default one.
 */
package app.browser.nav;

import java.util.Map;

import snow.StickerEditorView;

import app.image3.StepResult;
import app.camera.focus.StateSnapshot;
import app.drawing.layer.Sticker;
import app.ui.filter.ColorAdjustment;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

public class AdjustmentStepRecorder {
    /**
     * Null on either side is replaced by a new ColorAdjustment, so a missing adjustment equals a
     * default one; the answer then rests on ColorAdjustment.equals.
     */
    public final boolean isSameAdjustment(ColorAdjustment left, ColorAdjustment right) {
        if (left == null) {
            left = new ColorAdjustment();
        }
        if (right == null) {
            right = new ColorAdjustment();
        }
        return left.equals(right);
    }

    public void attach(StickerEditorView stickerEditor, LayerHistory adLoader, TreeNode node) {
        // Forwards to the editor with a fixed last argument of 1.
        stickerEditor.applyRenderBean(adLoader, node, 1);
    }

    public boolean processNode(BackForwardHistory adapter, StickerEditorView stickerEditor,
                               LayerHistory adLoader, TreeNode node, String label,
                               boolean shouldClear, boolean shouldSkip) {
        Map<Sticker, BasePage> pageMap = adLoader.pages;
        boolean result;
        // The method returns true only when it appended a step; for this type that is exactly
        // shouldSkip.
        if (node.type == 21100) {
            result = shouldSkip;
            if (shouldSkip) {
                adapter.add(StepResult.ofPlaceholder(adapter, stickerEditor.getLayerCount(), stickerEditor, label, pageMap));
            }
        } else if (node.type == 21101) {
            StateSnapshot pendingElement = adLoader.getBackgroundState();
            StateSnapshot currentElement = stickerEditor.getBackgroundLayerElement();
            // A null snapshot yields a null item, which isSameAdjustment treats as a default
            // adjustment.
            ColorAdjustment pendingItem = pendingElement != null ? (ColorAdjustment) pendingElement.item : null;
            ColorAdjustment currentItem = currentElement != null ? (ColorAdjustment) currentElement.item : null;
            boolean isDifferent = !isSameAdjustment(pendingItem, currentItem);
            result = isDifferent;
            if (isDifferent) {
                StateSnapshot newElement = stickerEditor.createBackgroundSnapshot(label);
                // The new snapshot's visibility comes from shouldClear before it is wrapped as a
                // step.
                newElement.visible = shouldClear;
                adapter.add(StepResult.ofSource(adapter, newElement));
            }
        } else {
            // When no sticker matches the node, pendingElement is null and its item counts as a
            // default adjustment.
            Sticker sticker = adLoader.findSticker(node);
            StateSnapshot pendingElement = sticker != null ? sticker.getState() : null;
            StateSnapshot currentElement = adLoader.getLayerState(sticker);
            ColorAdjustment pendingItem = currentElement != null ? (ColorAdjustment) currentElement.item : null;
            ColorAdjustment currentItem = pendingElement != null ? (ColorAdjustment) pendingElement.item : null;
            boolean isDifferent = !isSameAdjustment(pendingItem, currentItem);
            result = isDifferent;
            if (isDifferent) {
                adapter.add(StepResult.ofSticker(adapter, sticker, node, 0));
            }
        }

        return result;
    }
}
