package app.ui.common.editor.page.watermark.model;

import android.view.LayoutInflater;
import android.view.View;

import app.gallery.holder2.PhotoItem;
import app.ui.page.BasePage;

/**
 * The base of the editor's watermark panel: a page of the edit strip whose root view is itemView and
 * whose operation is the presenter it reports to (presenterListener).
 */
public abstract class BaseWatermarkPanel extends BasePage<BaseWatermarkPanel.PresenterListener> implements View.OnClickListener {
    public View itemView;
    public PresenterListener presenterListener;

    /** The presenter of the watermark panel. */
    public interface PresenterListener {
        void close();

        void onRefresh();

        void onShow();

        /** The page being edited, or null. */
        EditPage getCurrentPage();

        void onItemClick(PhotoItem item);
    }

    /** A page being edited. */
    public interface EditPage {
        PageInfo getPageInfo();
    }

    /** What a page being edited shows: text is the tag of its watermark. */
    public static class PageInfo {
        public String text;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        int layout = getLayoutId();
        if (view == null && layout != 0) {
            view = inflater.inflate(layout, null);
        }
        itemView = view;
        return super.createView(inflater);
    }

    @Override
    public void setOperation(PresenterListener operation) {
        super.setOperation(operation);
        presenterListener = operation;
    }

    /** Lets go of what the panel holds. */
    public abstract void release();

    /** Shows the watermark of the page being edited. */
    public abstract void updateWatermark();

    /** Clears the panel's tabs. */
    public abstract void refreshTabs();
}
