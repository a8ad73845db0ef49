package app.archive;

import java.util.List;

import app.ui.base.loading.LoadingHost;

public interface MediaListView extends LoadingHost {

    void showLoading();

    void onItemsLoaded(List<? extends MediaItem2> list);

    void onItemAdded(MediaItem2 item);

    void onItemUpdated(MediaItem2 item);

    void onEmpty();

    void onItemRemoved(MediaItem2 item);

    void onError(String message);

    void onItemProgress(MediaItem2 item, int progress);

    void onLoadError();

    void onLoadFinished();

    void onNetworkError();
}
