package app.camera.main.feature.common.data.page.callback;

import app.camera.main.feature.common.data.error.LoadError;

/** The answer of a page-list load, handed over on the main thread. */
public interface LoadCallback<T> {
    void onSuccess(T data, boolean hasMore);

    void onError(LoadError error);
}
