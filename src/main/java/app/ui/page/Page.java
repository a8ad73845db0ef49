package app.ui.page;

import android.view.LayoutInflater;
import android.view.View;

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

}
