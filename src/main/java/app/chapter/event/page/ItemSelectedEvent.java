package app.chapter.event.page;

import app.ui.tree.TreeNode;

/**
 * An item picked from the page editor's add menu (image, text, sticker or shape).
 */
public class ItemSelectedEvent {
    public final TreeNode node;

    public ItemSelectedEvent(TreeNode node) {
        this.node = node;
    }
}
