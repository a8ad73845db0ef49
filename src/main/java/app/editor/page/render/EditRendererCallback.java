/*
 * Closable listener contract that holds a ColorAdjustment through getEditRendererBean and
 * setEditRendererBean, takes a TreeNode, and can be refreshed.
 */
package app.editor.page.render;

import app.ui.filter.ColorAdjustment;
import app.ui.tree.listener.ClosableListener;
import app.ui.tree.TreeNode;

public interface EditRendererCallback extends ClosableListener {
    ColorAdjustment getEditRendererBean();

    void setEditRendererBean(ColorAdjustment colorAdjustment);

    void setTreeNode(TreeNode pTreeNode);

    void refresh();
}
