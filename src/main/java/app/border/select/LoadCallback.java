package app.border.select;

import java.util.List;
import java.util.Map;

import app.common.core.util.callbacks.AlbumPortraitFragment;
import app.common.core.util.download.list.adapter.ActionCallback;
import app.common.core.base.loading.EventTracker;

public interface LoadCallback extends EventTracker {
    void onFilterSelected(int index, List<FilterItem> filters, AlbumPortraitFragment item);

    void onFailed(int page, String message);

    void onItemsLoaded(List<AlbumPortraitFragment> items);

    void onLoadEmpty();

    void onLoadComplete();

    void onLoadError(int page, String message);

    void onLoadStart();

    void onPageChanged(int newPage);

    void onPageLoaded(int page, Map<String, List<ActionCallback>> map, boolean hasMoreData, List<AlbumPortraitFragment> list);

    void onRetry();

    void setRefreshing(boolean refreshing);
}
