package app.share.view;

import java.util.List;

import app.model2.ItemWrapper;

/** The result page as its presenter drives it: the list, its loading and footer states, toasts and where it goes next. */
public interface ShareViewListener {
    /** The item's full version is unlocked: the head of the list shows it. */
    void refreshTitle();

    void onRetry();

    void onLoadResult(Boolean success, String message);

    /** Leaves for the page of the given id. */
    void setTitle(String id);

    void showLoading();

    void hideLoading();

    void onItemsLoaded(List<ItemWrapper> templates, boolean isRefresh);

    void onNoData();

    void onLoadError(String message);

    /** The state of the next page: true loading, false no more, null failed (with its message). */
    void onAdResult(Boolean success, String message);

    void showErrorView();

    void onExit();

    void onLeave();

    void showToastView();

    void hideToastView();

    void onFinishWithResult(boolean success);
}
