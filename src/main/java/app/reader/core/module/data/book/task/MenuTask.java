package app.reader.core.module.data.book.task;

import android.content.Context;

import java.util.List;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.upload.task.TaskRequest;

/** Loads one page of a category's pages (the menu items) from the app's API. */
public final class MenuTask extends TaskRequest<MenuTask.Request, MenuTask.Result> {
    public final Context context;

    public MenuTask(Context context) {
        this.context = context;
    }

    /** The request: the type's group and code, the category, the one-based page and the page size. */
    public static final class Request implements TaskInput {
        public final int group;
        public final int code;
        public final int categoryId;
        public final int page;
        public final int size;
        public boolean flag;
        public boolean first;

        public Request(int group, int code, int categoryId, int page, int size) {
            this.group = group;
            this.code = code;
            this.categoryId = categoryId;
            this.page = page;
            this.size = size;
        }

        public final void setFlag(boolean flag) {
            this.flag = flag;
        }

        /** The first page's answer is kept in the cache by the parser. */
        public final void setFirst(boolean first) {
            this.first = first;
        }
    }

    public static final class Result extends PageResult<Page> {
        Result(List<Page> items, int pageSize) {
            super(items, pageSize);
        }
    }

    @Override
    public void execute(Request request) {
        List<?> items = BookRequest.post(this, StringKeys.decode(""), new Object[]{StringKeys.decode(""), request.group,
                StringKeys.decode(""), request.code, StringKeys.decode(""), request.categoryId, StringKeys.decode(""),
                request.page, StringKeys.decode(""), request.size, StringKeys.decode(""), request.flag}, request.first);
        if (items != null) {
            deliver(new Result((List<Page>) items, request.size));
        }
    }
}
