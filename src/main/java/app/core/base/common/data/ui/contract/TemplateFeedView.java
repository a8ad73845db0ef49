package app.core.base.common.data.ui.contract;

import java.util.List;

import app.cache.pages2.Page;
import app.shared.base.common.view.list.state.PageListView;

/**
 * The template feed page as its PageLoader sees it: the loader's view (PageListView) under the page's own callback
 * names. The loaded pages (the whole list so far; append on a next page), the end of a refresh or of a next page's
 * load, the empty first load and its error go to the page's callbacks.
 */
public interface TemplateFeedView extends PageListView {

    void onDataLoaded(List<? extends Page> items, boolean isRefresh);

    void onStateChanged(Boolean loading, String message);

    void onError(String message);

    void onEmptyData();

    void onNetworkError();

    void onLoadError();

    void onRefreshComplete(Boolean result, String message);

    boolean canLoadMore();

    @Override
    default void showItems(List<Page> items, boolean append) {
        onDataLoaded(items, !append);
    }

    @Override
    default void showEmpty() {
        onEmptyData();
    }

    @Override
    default void showError(String message) {
        onError(message);
    }

    @Override
    default void finishRefresh(Boolean success, String message) {
        onRefreshComplete(success, message);
    }

    @Override
    default void finishLoadMore(Boolean more, String message) {
        onStateChanged(more, message);
    }
}
