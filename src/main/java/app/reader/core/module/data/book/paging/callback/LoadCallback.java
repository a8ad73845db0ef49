package app.reader.core.module.data.book.paging.callback;

import app.reader.core.module.data.book.LoadType;

/** Gets a paged load's result (never an empty one: that comes as LoadType.Kind.EMPTY), on the main thread. */
public interface LoadCallback<T> {
    /** The items of a page; end is set on the last page. */
    void onResult(T result, boolean end);

    /** The load ended without items. */
    void onLoad(LoadType.Kind kind);
}
