package app.common.core.list;

/**
 * Written from its callers.
 */
public class BaseListAdapter {
    public static class BaseViewHolder {
    }
}
