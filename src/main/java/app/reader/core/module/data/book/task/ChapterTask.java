package app.reader.core.module.data.book.task;

import android.content.Context;

import java.util.List;

import app.ads.util.StringKeys;
import app.cache.pages2.PageGroup;
import app.upload.task.TaskRequest;

/** Loads one page of a category's chapters (groups of pages) from the app's API. */
public final class ChapterTask extends TaskRequest<ChapterTask.Request, ChapterTask.Result> {
    public final Context context;

    public ChapterTask(Context context) {
        this.context = context;
    }

    /** The request: the type's group, the category, the one-based page, the page size and the chapter (-1: all). */
    public static final class Request implements TaskInput {
        public final int group;
        public final int categoryId;
        public final int page;
        public final int size;
        public final int chapterId;
        public boolean enabled;

        public Request(int group, int categoryId, int page, int size, int chapterId) {
            this.group = group;
            this.categoryId = categoryId;
            this.page = page;
            this.size = size;
            this.chapterId = chapterId;
        }

        /** The first page's answer is kept in the cache by the parser. */
        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class Result extends PageResult<PageGroup> {
        Result(List<PageGroup> items, int pageSize) {
            super(items, pageSize);
        }
    }

    @Override
    public void execute(Request request) {
        List<?> items = BookRequest.post(this, StringKeys.decode(""), new Object[]{StringKeys.decode(""), request.group,
                StringKeys.decode(""), request.categoryId, StringKeys.decode(""), request.page, StringKeys.decode(""),
                request.size, StringKeys.decode(""), request.chapterId}, request.enabled);
        if (items != null) {
            deliver(new Result((List<PageGroup>) items, request.size));
        }
    }
}
