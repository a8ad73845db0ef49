package app.photo.edit.menu.common.base.panel;

import android.view.View;

import app.ui.page.BasePage;

/**
 * The base of an editor panel that is itself a page: the page's inflated layout is the panel's
 * rootView, the subclass looks its views up once per inflated view, and the panel's operation is
 * the listener it reports to.
 */
public abstract class BitmapSaver<T> extends BasePage<T> {
    public View rootView;
    public T listener;

    /** Looks up and sets up the panel's views in rootView. */
    public abstract void initViews();

    @Override
    public void initView() {
        // createView calls this on every call; a cached view is not set up again.
        if (rootView != view) {
            rootView = view;
            initViews();
        }
    }

    @Override
    public void setOperation(T operation) {
        super.setOperation(operation);
        listener = operation;
    }

    /** The panel's minimum height when dragged: the page's by default. */
    public int getItemWidth(View view) {
        return super.calculateDragMinHeight(view);
    }

    @Override
    public int calculateDragMinHeight(View parentWidget) {
        return getItemWidth(parentWidget);
    }

    /** Lets go of what the panel's views hold; nothing by default. */
    public void release() {
    }
}
