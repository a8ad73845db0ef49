package app.ui.page;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.menu.MenuItem;
import app.ui.tree.TreeNode;

public interface Page<IOperation> {
    /**
     * BasePage.createView calls this on every call, even when reusing a cached view.
     */
    void initView();
    void setNode(TreeNode node);
    void setPosition(int position);
    View createView(LayoutInflater inflater);

    void setOperation(IOperation operation);

    int calculateDragMinHeight(View parentWidget);
    boolean isPinned();

    TreeNode getNode();

    void onDestroy();
    void setPinned(boolean pinned);

    void refresh();

    void onResume();

    void onPause();
    IOperation getOperation();
    boolean onBackPressed();

    /** The page's menu item (its node: the title, icons and state its cell shows). */
    default MenuItem getConfig() {
        return (MenuItem) getNode();
    }

    /** The colour adjustment the page starts from (the adjust panel's pages); other pages keep none. */
    default void setAdjustment(app.ui.filter.ColorAdjustment adjustment) {
    }

    /** Whether the page is the selected one (its pinned state). */
    default boolean isSelected() {
        return isPinned();
    }

}
