package app.core.main.feature.cache;

/** Limit of the pages kept by the page activity; 0 means no limit. */
public final class ListUtils {

    public static final ListUtils instance = new ListUtils();

    private int limit;

    private ListUtils() {
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = Math.max(0, limit);
    }
}
