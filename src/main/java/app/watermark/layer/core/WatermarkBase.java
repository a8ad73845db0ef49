package app.watermark.layer.core;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.page.BasePage;

public abstract class WatermarkBase<T> extends BasePage<T> {

    /** The inflated root view under the name the editing pages read; set before initView runs. */
    public View mRootView;
    /** What is being edited, for the page's events (may stay null). */
    public SourceItem item;
    /** Who hears the page's result; the host sets it. */
    public ResultListener mResultListener;

    public abstract int getLayoutRes();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        if (view == null && getLayoutId() != 0) {
            view = inflater.inflate(getLayoutId(), null);
        }
        mRootView = view;
        return super.createView(inflater);
    }

    @Override
    public void onDestroyView() {
        onViewDestroyed();
    }

    /** Called when the page's view is dropped: the page lets go of what it holds. */
    public void onViewDestroyed() {
    }

    public void setResultListener(ResultListener listener) {
        this.mResultListener = listener;
    }

    /** The edited item as the page's events name it. */
    public static class SourceItem {
        public String id;
        public String title;
        public String path;
        public String carrier;
    }

    /** The host's side of an editing page: code 0 with a result, or -1 without one. */
    public interface ResultListener {
        void onModeChanged(int mode);

        void onResult(int code, Object result, int mode);

        /** The page was left without saving. */
        void close();

        /** The page is done with its result. */
        void finish();
    }
}
