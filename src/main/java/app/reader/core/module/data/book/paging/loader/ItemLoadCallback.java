/*
 * Adapts item-task listener events into calls on a LoadCallback of parsed items, and
 * ItemListLoader.execute uses it. A non-empty list goes to onResult, while a null or empty list is
 * reported as EMPTY instead of as an empty result. onPage and onSuccess differ only in the second
 * onResult argument, and onLoad forwards load states unchanged.
 */
package app.reader.core.module.data.book.paging.loader;

import java.util.List;

import app.ads.util.StringKeys;
import app.reader.core.module.data.book.LoadType;
import app.ads.model.ParsedItem;
import app.reader.core.module.data.book.paging.callback.LoadCallback;
import app.reader.core.module.data.book.task.ItemTask;
import app.upload.task.TaskRequest;

import runtime.jvm.internal.Preconditions;

public final class ItemLoadCallback implements TaskRequest.Listener<ItemTask.Result> {
    /**
     * The caller's callback, which receives every event this listener gets.
     */
    public final LoadCallback<List<ParsedItem>> $callback;

    public ItemLoadCallback(LoadCallback<List<ParsedItem>> loadCallback) {
        this.$callback = loadCallback;
    }

    @Override
    public void onPage(ItemTask.Result item) {
        List items = item.getItems();
        // Null and empty lists are treated the same way, so the caller never sees a zero-length
        // result from this adapter.
        if (items != null && !items.isEmpty()) {
            LoadCallback<List<ParsedItem>> loadCallback = this.$callback;
            List items2 = item.getItems();
            Preconditions.checkNotNull(items2, StringKeys.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8mUCYZXQlWOEMHA1UhCBNEWjQABBhYewEIHlx7HhUFSzBDCgVNOQQPRF00GQBEajoBCA56NBkEDVYnFCgEXzpT"));
            // The second argument is the negation of hasMore(), so a page with hasMore() false
            // passes true.
            loadCallback.onResult(items2, !item.hasMore());
        } else {
            this.$callback.onLoad(LoadType.Kind.EMPTY);
        }
    }

    @Override
    public void onSuccess(ItemTask.Result item) {
        List items = item.getItems();
        if (items != null && !items.isEmpty()) {
            LoadCallback<List<ParsedItem>> loadCallback = this.$callback;
            List items2 = item.getItems();
            Preconditions.checkNotNull(items2, StringKeys.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8mUCYZXQlWOEMHA1UhCBNEWjQABBhYewEIHlx7HhUFSzBDCgVNOQQPRF00GQBEajoBCA56NBkEDVYnFCgEXzpT"));
            // Unlike onPage, this always passes false, whatever hasMore() reports.
            loadCallback.onResult(items2, false);
        } else {
            this.$callback.onLoad(LoadType.Kind.EMPTY);
        }
    }

    @Override
    public void onLoad(LoadType.Kind kind) {
        // Any kind from the task, not only EMPTY, goes to the caller as is.
        this.$callback.onLoad(kind);
    }
}
