package app.browser.nav;

import java.util.ArrayList;
import java.util.List;

import app.ui.menu.MenuItem;
import app.ui.tree.ChildLoader;
import app.ui.tree.TreeNode;

/** A menu tree source: the menu items under a parent id are the children of that tree node. */
public abstract class MenuTreeSource implements ChildLoader {

    /** The menu items under the given parent id (empty when it has none). */
    public abstract List<MenuItem> getItems(int tag);

    @Override
    public List<TreeNode> loadChildren(int parentId) {
        List<MenuItem> items = getItems(parentId);
        return items == null || items.isEmpty() ? null : new ArrayList<TreeNode>(items);
    }
}
