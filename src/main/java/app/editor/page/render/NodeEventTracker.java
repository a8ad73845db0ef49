package app.editor.page.render;

// The second class that stood under the name EventTracker (EventTracker.2.java): a tree listener, kept under its own name.

import app.ui.tree.listener.Listener2;
import app.ui.tree.TreeNode;

public interface NodeEventTracker extends Listener2 {
    /**
     * Expand and collapse arrive as separate calls, each with the affected TreeNode.
     */
    void onNodeExpanded(TreeNode treeNode);

    void onNodeCollapsed(TreeNode treeNode);
}
