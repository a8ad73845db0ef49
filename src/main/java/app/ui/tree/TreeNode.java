package app.ui.tree;

import java.util.List;
import java.util.Set;

public class TreeNode {


    public int id;
    public List<TreeNode> children;
    public int childCount;

    public boolean expanded = false;
    public boolean visible = false;
    public int parentId;
    public int order;
    public int level;

    public TreeNode(int id) {
        this.id = id;
        this.type = id;

        // The first registered loader that returns a list supplies the children.
        Set<ChildLoader> listeners = ChildLoaderRegistry.getListeners();
        if (listeners != null)
            for (ChildLoader l : listeners) {
                // HashSet order is unspecified, so with several loaders the winner is not fixed.
                // Children stays null if no loader returns a list.
                children = l.loadChildren(id);
                if (children!=null)
                    break;
            }
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public int label;
    /** The node's title text (the album pages show it). */
    public String name;

    public int type;
    /** The node's title string, icon and selected icon (the editor menus set them). */
    public int titleRes;
    public int iconRes;
    public int selectedIconRes;
}
