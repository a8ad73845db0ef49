package app.core.common.util.loader.base;

import java.util.List;

import app.media.common.error.common.LoadError;

/** What a list loader reports: nothing found, the items found, or the failure. */
public interface ListLoadCallback<T> {
    void onEmpty();

    void onLoaded(List<T> list);

    void onFailed(LoadError error);
}
