package app.reader.core.module.data.book.task;

import java.util.List;

import app.upload.task.TaskRequest;

/** One page of a book task's items, and whether a next page may follow (a full page may have one). */
public class PageResult<T> implements TaskRequest.TaskOutput {
    public final List<T> items;
    public final boolean more;

    PageResult(List<T> items, int pageSize) {
        this.items = items;
        this.more = items.size() >= pageSize;
    }

    public final List<T> getItems() {
        return items;
    }

    public final boolean hasMore() {
        return more;
    }
}
