package app.reader.core.module.data.book.task;

import android.content.Context;

import java.util.List;

import app.ads.model.ParsedItem;
import app.ads.util.StringKeys;
import app.upload.task.TaskRequest;

/** Loads a book type's item tree (the catalog's kinds) from the app's API. */
public final class ItemTask extends TaskRequest<ItemTask.Request, ItemTask.Result> {
    public final Context context;

    public ItemTask(Context context) {
        this.context = context;
    }

    /** The request: the parent id, or the code pair (group and code) of the types that carry one. */
    public static final class Request implements TaskInput {
        public final Integer parentId;
        public final Integer group;
        public final Integer code;

        public Request(Integer parentId, Integer group, Integer code) {
            this.parentId = parentId;
            this.group = group;
            this.code = code;
        }
    }

    public static final class Result implements TaskOutput {
        public final List<ParsedItem> items;

        public Result(List<ParsedItem> items) {
            this.items = items;
        }

        public final List<ParsedItem> getItems() {
            return items;
        }

        /** An item tree comes whole: there is never a next page. */
        public final boolean hasMore() {
            return false;
        }
    }

    @Override
    public void execute(Request request) {
        List<?> items = BookRequest.post(this, StringKeys.decode(""), new Object[]{StringKeys.decode(""), request.parentId,
                StringKeys.decode(""), request.group, StringKeys.decode(""), request.code}, true);
        if (items != null) {
            deliver(new Result((List<ParsedItem>) items));
        }
    }
}
