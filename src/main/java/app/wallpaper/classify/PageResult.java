package app.wallpaper.classify;

import java.util.List;

import app.model.entity.LinkedResourceItem;
import app.model.entity.PagedResult;

/** A page of wallpapers with the flag the server sends along with it. */
public final class PageResult extends PagedResult {

    public PageResult(boolean flag, List<LinkedResourceItem> items) {
        super(flag, items);
    }

    /** The server's flag of the page, as sent. */
    public final boolean isSuccess() {
        return hasMore;
    }
}
