package app.core.base.feature.api;

import java.util.ArrayList;
import java.util.List;

import app.cache.pages2.Page;

/** One answer of the template list request: whether the server accepted it and the templates it sent. */
public final class PageResult {
    public boolean successful;
    public List<Page> items = new ArrayList<>();

    public PageResult(boolean successful, List<Page> items) {
        this.successful = successful;
        if (items != null) {
            this.items = items;
        }
    }

    public boolean isSuccessful() {
        return successful;
    }

    public List<Page> getItems() {
        return items;
    }
}
