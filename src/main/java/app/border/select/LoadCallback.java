package app.border.select;

import java.util.List;
import java.util.Map;

import app.ads.callbacks.ImageRegion;
import app.download.adapter.DownloadItem;
import app.ui.base.loading.LoadingHost;

public interface LoadCallback extends LoadingHost {
    void onFilterSelected(int index, List<FilterItem> filters, ImageRegion item);

    void onFailed(int page, String message);

    void onItemsLoaded(List<ImageRegion> items);

    void onLoadEmpty();

    void onLoadComplete();

    void onLoadError(int page, String message);

    void onLoadStart();

    void onPageChanged(int newPage);

    void onPageLoaded(int page, Map<String, List<DownloadItem>> map, boolean hasMoreData, List<ImageRegion> list);

    void onRetry();

    void setRefreshing(boolean refreshing);
}
