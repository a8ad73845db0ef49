package app.core.main.feature.cache;

/** Limit of the pages kept by the page activity; 0 means no limit. */
public final class PageStackLimit {

    public static final PageStackLimit instance = new PageStackLimit();

    private int limit;

    private PageStackLimit() {
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = Math.max(0, limit);
    }
}
