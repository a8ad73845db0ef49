package app.editor.filter.ui.panel.common;

import app.ui.filter.ColorAdjustment;
import app.ui.page.Page;
import app.ui.tree.TreeNode;

/** The adjust panel's manager: the page of each adjust item and the adjustment it starts from. */
public interface AdjustPanelManager {
    Page createPage(TreeNode node);

    ColorAdjustment getAdjustment(TreeNode node);
}
