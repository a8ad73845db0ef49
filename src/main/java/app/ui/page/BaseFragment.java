package app.ui.page;

import app.ui.tree.TreeNode;

/** A part of the editor bound to a menu node; T is what it reports to. */
public class BaseFragment<T> {
    public TreeNode node;
    public T listener;

    public TreeNode getNode() {
        return node;
    }

    public void setNode(TreeNode node) {
        this.node = node;
    }

    public T getListener() {
        return listener;
    }

    public void setListener(T listener) {
        this.listener = listener;
    }
}
