package app.ui.menu;

import app.ui.tree.TreeNode;

/** A node of the edit menu tree with its title and icon resources. */
public class MenuItem extends TreeNode {
    public int title;
    public int iconRes;
    public int selectedIconRes;
    /** A disabled item is dimmed and ignores clicks; a highlighted one shows its alternate label. */
    public boolean disabled;
    public boolean highlighted;

    public MenuItem(int id) {
        super(id);
    }
}
