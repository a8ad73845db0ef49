/*
 * Given a parent id, returns its child nodes, or null to let the next loader try.
 */
package app.ui.tree;

import java.util.List;

public interface ChildLoader {
    List<TreeNode> loadChildren(int parentId);
}
