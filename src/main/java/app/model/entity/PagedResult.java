package app.model.entity;

import java.util.List;

import app.ads.util.StringKeys;

public class PagedResult {

    public List<LinkedResourceItem> items;
    public boolean hasMore;

    public PagedResult(boolean z, List<LinkedResourceItem> list) {
        hasMore = z;
        items = list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<LinkedResourceItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + hasMore + StringKeys.decode("") + items + "}";
    }
}
