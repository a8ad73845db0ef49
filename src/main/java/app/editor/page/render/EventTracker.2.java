package app.editor.page.render;

import app.ui.tree.listener.Listener2;
import app.ui.tree.TreeNode;

public interface EventTracker extends Listener2 {
    /**
     * Expand and collapse arrive as separate calls, each with the affected TreeNode.
     */
    void onNodeExpanded(TreeNode treeNode);

    void onNodeCollapsed(TreeNode treeNode);
}
