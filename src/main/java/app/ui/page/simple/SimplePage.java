package app.ui.page.simple;

import app.ui.common.Callback2;
import app.ui.page.BasePage;
import app.ui.tree.TreeNode;

/** A menu page that holds its menu node and the listener of that node; it has no view of its own. */
public class SimplePage extends BasePage<Object> {
    public Callback2 listener;
    /** The mode of the menu panel the page is shown in (the panel's provider hands it on). */
    public int mode;

    public SimplePage() {
    }

    public SimplePage(TreeNode node) {
        setNode(node);
    }

    public void putListener(Callback2 listener) {
        this.listener = listener;
    }

    public Callback2 getListener() {
        return listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void refresh() {
    }
}
