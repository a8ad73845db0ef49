package app.ui.menu;

import app.ui.tree.TreeNode;

/** A node of the edit menu tree with its title and icon resources. */
public class MenuItem extends TreeNode {
    public int title;
    public int iconRes;
    public int selectedIconRes;

    public MenuItem(int id) {
        super(id);
    }
}
