package app.ui.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;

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

    /** The load-more footer of a two-column grid: one full-width row. */
    protected static BaseViewHolder newFooterHolder(ViewGroup parent) {
        TextView footer = new TextView(parent.getContext());
        footer.setGravity(Gravity.CENTER);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(true);
        footer.setLayoutParams(params);
        return new BaseViewHolder(footer);
    }

    /** A grid cell: its picture over its title; a full-span one takes the whole row. */
    protected static BaseViewHolder newPictureCell(ViewGroup parent, boolean fullSpan) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(fullSpan);
        item.setLayoutParams(params);
        ImageView image = new ImageView(parent.getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        item.addView(new TextView(parent.getContext()));
        return new BaseViewHolder(item);
    }

    /** Shows a title and a picture in a cell that newPictureCell made. */
    protected static void bindPictureCell(BaseViewHolder holder, CharSequence title, Object picture) {
        ImageView image = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
        ((TextView) ((ViewGroup) holder.itemView).getChildAt(1)).setText(title);
        Glide.with(image).load(picture).into(image);
    }

    /** The footer shows only while a page loads or after a failed one. */
    protected final void bindFooter(BaseViewHolder holder) {
        holder.itemView.setVisibility(state == LoadState.LOADING || state == LoadState.ERROR ? View.VISIBLE : View.GONE);
    }

    /** Lays the list out as a two-column grid when its layout names no layout manager. */
    protected static void useGridIfUnset(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
    }
}
