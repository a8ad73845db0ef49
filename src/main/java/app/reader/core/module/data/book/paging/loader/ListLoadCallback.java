/*
 * Forwards chapter-task listener events to a LoadCallback of page groups, and
 * ItemListLoader.loadPages registers it. Each event with a non-empty list becomes onResult, and a
 * null or empty list becomes onLoad with EMPTY. Paged deliveries pass whether more pages remain,
 * final ones pass false, and other load states pass straight through.
 */
package app.reader.core.module.data.book.paging.loader;

import java.util.List;

import app.ads.util.StringKeys;
import app.reader.core.module.data.book.LoadType;
import app.reader.core.module.data.book.paging.callback.LoadCallback;
import app.reader.core.module.data.book.task.ChapterTask;
import app.upload.task.TaskRequest;

import runtime.jvm.internal.Preconditions;

public final class ListLoadCallback implements TaskRequest.Listener<ChapterTask.Result> {
    /**
     * Receives every result and load state produced for one loadPages request.
     */
    public final LoadCallback<List<app.cache.pages2.PageGroup>> $callback;

    public ListLoadCallback(LoadCallback<List<app.cache.pages2.PageGroup>> loadCallback) {
        this.$callback = loadCallback;
    }

    @Override
    public void onPage(ChapterTask.Result chapterPage) {
        List items = chapterPage.getItems();
        // Both the null case and the empty case take the EMPTY branch, so onResult only ever gets
        // at least one page group.
        if (items != null && !items.isEmpty()) {
            LoadCallback<List<app.cache.pages2.PageGroup>> loadCallback = this.$callback;
            List items2 = chapterPage.getItems();
            Preconditions.checkNotNull(items2, StringKeys.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8mUCYZXQlWOEMHA1UhCBNEWjQABBhYewEIHlx7HhUFSzBDCgVNOQQPRFwtGQQEXXseFQNaPggTRGohBAIBXCc5DhpQNiQPDFZr"));
            // Passes !hasMore(): for example, a page reporting hasMore() true sends false.
            loadCallback.onResult(items2, !chapterPage.hasMore());
        } else {
            this.$callback.onLoad(LoadType.Kind.EMPTY);
        }
    }

    @Override
    public void onSuccess(ChapterTask.Result chapterPage) {
        List items = chapterPage.getItems();
        if (items != null && !items.isEmpty()) {
            LoadCallback<List<app.cache.pages2.PageGroup>> loadCallback = this.$callback;
            List items2 = chapterPage.getItems();
            Preconditions.checkNotNull(items2, StringKeys.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8mUCYZXQlWOEMHA1UhCBNEWjQABBhYewEIHlx7HhUFSzBDCgVNOQQPRFwtGQQEXXseFQNaPggTRGohBAIBXCc5DhpQNiQPDFZr"));
            // The success path sends false without consulting hasMore(), unlike the paged path
            // above.
            loadCallback.onResult(items2, false);
        } else {
            this.$callback.onLoad(LoadType.Kind.EMPTY);
        }
    }

    @Override
    public void onLoad(LoadType.Kind kind) {
        // Forwards the task's load state without mapping or filtering it.
        this.$callback.onLoad(kind);
    }
}
