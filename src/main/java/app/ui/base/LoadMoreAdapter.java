package app.ui.base;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list adapter that asks for the next page (onLoadMore) when its last item is bound while idle,
 * and knows the state of the loading.
 */
public abstract class LoadMoreAdapter<T> extends BaseListAdapter<T> {
    public LoadState state = LoadState.IDLE;
    public Function0<Unit> onLoadMore;
    public Function0<Unit> onRefresh;
    public String categoryName;

    public final void setState(LoadState state) {
        this.state = state;
    }

    public final LoadState getState() {
        return state;
    }

    /** Whether the list still waits for its first items (nothing loaded and no load running). */
    public final boolean hasPendingLoad() {
        return items.isEmpty() && state != LoadState.LOADING;
    }

    /** Shows the footer's load state. */
    public void setLoadState(LoadState state) {
        setState(state);
    }

    /** Takes the whole list; more can be loaded while hasMore. */
    public void updateItems(List<? extends T> newItems, boolean hasMore) {
        setItems(newItems);
        setState(hasMore ? LoadState.IDLE : LoadState.END);
    }

    public final void setOnLoadMore(Function0<Unit> onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    public final void setOnRefresh(Function0<Unit> onRefresh) {
        this.onRefresh = onRefresh;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /** Replaces the items, or appends them when append is set. */
    public final void setItems(List<? extends T> newItems, boolean append) {
        if (append) {
            int start = items.size();
            if (newItems != null) {
                items.addAll(newItems);
                notifyItemRangeInserted(start, newItems.size());
            }
        } else {
            setItems(newItems);
        }
    }

    public static void setItems$default(LoadMoreAdapter adapter, List items, boolean append, int mask, Object marker) {
        if ((mask & 2) != 0) {
            append = false;
        }
        adapter.setItems(items, append);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == getItemCount() - 1 && state == LoadState.IDLE && onLoadMore != null) {
            state = LoadState.LOADING;
            onLoadMore.invoke();
        }
    }
}
