package app.ui.page;

import android.view.LayoutInflater;
import android.view.View;

import app.core.startup.main.model.ItemDetails;
import app.res.anim.DimenRes2;
import app.ui.tree.TreeNode;

public abstract class BasePage<IOperation> implements Page<IOperation> {

    public boolean pinned = false;
    public View view;
    /**
     * Stays -1 until setPosition is called.
     */
    public int position = -1;
    public int index = 0;
    public TreeNode node;
    /** The inflated root view, under the name the pages read (the same view as {@code view}). */
    public View rootView;
    /** The inflated root view under the name the adjust pages read (the same view as {@code view}). */
    public View contentView;

    public ItemDetails details;

    abstract public int getLayoutId();

    @Override
    public void onResume() {
    }

    @Override
    public void refresh() {
    }

    /** Called when the page's panel has been dismissed. */
    public void onDismissed() {
    }

    public IOperation operation;
    /** The operation under the name the pages read (set with it by setOperation). */
    public IOperation presenter;
    /** The operation under the name the panel pages read (set with it by setOperation). */
    public IOperation listener;
    /** The operation under the name the sheet and adjust pages read (set with it by setOperation). */
    public IOperation host;

    @Override
    public void onDestroy() {
        onDestroyView();
    }

    /** Hides the page's panel; the panel pages animate their root view out. */
    public void hide() {
    }

    /** Drops the listeners the page set on its views. */
    public void clearListeners() {
    }

    /** Called when the page is shown in its panel. */
    public void onShow() {
    }

    /** Called when the page's panel is hidden. */
    public void onHide() {
    }

    /** Called when the page's view has been laid out with a size. */
    public void onReady() {
    }

    /** Called when the page's view is dropped. */
    public void onDestroyView() {
    }

    @Override
    public View createView(LayoutInflater inflater) {

        // The inflated view is cached. Later calls reuse it but still run initView.
        if (view == null) {

            int layout = getLayoutId();
            // A zero layout id returns null without calling initView.
            if (layout == 0) return null;

            // With a null root, the layout's own layout_ attributes are not applied here.
            view = inflater.inflate(layout, null);
        }
        rootView = view;
        contentView = view;
        initView();
        return view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setOperation(IOperation operation) {
        this.operation = operation;
        this.presenter = operation;
        this.listener = operation;
        this.host = operation;
    }

    @Override
    public int calculateDragMinHeight(View parentWidget) {

        int percentage =
                parentWidget.getContext()
                        .getResources()
                        .getInteger(DimenRes2.drag_min_height_percent);
        int totalHeight = parentWidget.getHeight();
        // Multiplies before dividing to keep integer precision. 1800 px at 30 percent gives 540,
        // and an unmeasured parent gives 0.
        int desiredHeight = totalHeight * percentage / 100;
        return desiredHeight;
    }

    @Override
    public boolean isPinned() {
        return pinned;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public TreeNode getNode() {
        return node;
    }

    @Override
    public void setNode(TreeNode node) {
        this.node = node;
    }

    @Override
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setDetails(ItemDetails details) {
        this.details = details;
    }

    @Override
    public IOperation getOperation() {
        return operation;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean onBackPressed() {
        return PageHelper.handleBackPressed(this);
    }

    @Override
    public void onPause() {
        PageHelper.handlePause(this);
    }
}
