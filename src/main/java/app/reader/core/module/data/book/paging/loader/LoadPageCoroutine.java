/*
 * Relays menu-task listener events to a LoadCallback of pages, and ItemListLoader.loadItems
 * attaches it to each request. A non-empty item list goes to onResult, while a missing or empty
 * list becomes the EMPTY load state. Paged results carry the negated hasMore() flag, success
 * results carry false, and onLoad passes the kind straight through.
 */
package app.reader.core.module.data.book.paging.loader;

import java.util.List;

import app.cache.pages2.Page;

import app.ads.util.StringKeys;
import app.reader.core.module.data.book.LoadType;
import app.reader.core.module.data.book.paging.callback.LoadCallback;
import app.reader.core.module.data.book.task.MenuTask;
import app.upload.task.TaskRequest;

import runtime.jvm.internal.Preconditions;

public final class LoadPageCoroutine implements TaskRequest.Listener<MenuTask.Result> {
    /**
     * The destination for all events of one loadItems request.
     */
    public final LoadCallback<List<Page>> $callback;

    public LoadPageCoroutine(LoadCallback<List<Page>> loadCallback) {
        this.$callback = loadCallback;
    }

    @Override
    public void onPage(MenuTask.Result menuItem) {
        List items = menuItem.getItems();
        // A null list and an empty list both end in EMPTY, so onResult never receives an empty
        // page list.
        if (items != null && !items.isEmpty()) {
            LoadCallback<List<Page>> loadCallback = this.$callback;
            List items2 = menuItem.getItems();
            Preconditions.checkNotNull(items2, StringKeys.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8mUCYZXQlWOEMHA1UhCBNEWjQABBhYewEIHlx7HhUFSzBDCgVNOQQPRFwtGQQEXXseFQNaPggTRGswHg4fSzYIKARfOlM="));
            // For example, hasMore() true gives false here, and hasMore() false gives true.
            loadCallback.onResult(items2, !menuItem.hasMore());
        } else {
            this.$callback.onLoad(LoadType.Kind.EMPTY);
        }
    }

    @Override
    public void onSuccess(MenuTask.Result menuItem) {
        List items = menuItem.getItems();
        if (items != null && !items.isEmpty()) {
            LoadCallback<List<Page>> loadCallback = this.$callback;
            List items2 = menuItem.getItems();
            Preconditions.checkNotNull(items2, StringKeys.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8mUCYZXQlWOEMHA1UhCBNEWjQABBhYewEIHlx7HhUFSzBDCgVNOQQPRFwtGQQEXXseFQNaPggTRGswHg4fSzYIKARfOlM="));
            // The success event always reports false, in contrast to onPage, which derives the
            // flag from hasMore().
            loadCallback.onResult(items2, false);
        } else {
            this.$callback.onLoad(LoadType.Kind.EMPTY);
        }
    }

    @Override
    public void onLoad(LoadType.Kind kind) {
        // Kinds are passed through as received, including EMPTY and any others the task reports.
        this.$callback.onLoad(kind);
    }
}
