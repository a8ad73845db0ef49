package app.core.main.feed.template.fragment.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.callback.ProgressListener;
import app.cache.pages2.Page;
import app.home.banner.holder.Banner2;
import app.model2.ItemWrapper;
import app.ui.base.LoadMoreAdapter;
import app.ui.base.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home feed's list: templates (and banners) in a two-column staggered grid, with a footer that shows the
 * state of the next page's load. A tap on an item hands its link to the url listener; a tap on a failed footer
 * retries.
 */
public final class FeedAdapter extends LoadMoreAdapter<ItemWrapper> {
    public static final int TYPE_TEMPLATE = 0;
    public static final int TYPE_BANNER = 1536;
    public static final int TYPE_FOOTER = -1;

    public final ProgressListener progressListener;
    public boolean showFooter;
    public Function0<Unit> onRetry;
    public Function1<? super String, Unit> onUrlClick;
    public int firstVisible = -1;
    public int lastVisible = -1;

    public FeedAdapter(ProgressListener progressListener) {
        this.progressListener = progressListener;
        setItemClickListener((view, position) -> {
            onItemClick(position);
            return Unit.INSTANCE;
        });
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(Function0<Unit> listener) {
        setOnLoadMore(listener);
    }

    public void setOnRetryListener(Function0<Unit> listener) {
        this.onRetry = listener;
    }

    public void setOnUrlClickListener(Function1<? super String, Unit> listener) {
        this.onUrlClick = listener;
    }

    public void setLoadState(LoadState state) {
        setState(state);
        if (showFooter) {
            notifyItemChanged(items.size());
        }
    }

    /** Takes the feed's list: the items beyond the ones shown are appended; another list replaces them. */
    public void appendItems(List<ItemWrapper> data, boolean hasMore) {
        boolean extends_ = data != null && data.size() >= items.size() && data.subList(0, items.size()).equals(items);
        if (extends_) {
            setItems(data.subList(items.size(), data.size()), true);
        } else {
            setItems(data);
        }
        setLoadState(hasMore ? LoadState.IDLE : LoadState.END);
    }

    /** The range of the completely visible items (-1, -1 while the list scrolls). */
    public void setVisibleRange(int first, int last) {
        this.firstVisible = first;
        this.lastVisible = last;
    }

    public void release() {
        setVisibleRange(-1, -1);
    }

    @Override
    public int getItemCount() {
        return items.size() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {
            return TYPE_FOOTER;
        }
        return items.get(position).getType();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        useGridIfUnset(recyclerView);
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return newFooterHolder(parent);
        }
        return newPictureCell(parent, viewType == TYPE_BANNER);
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        if (position >= items.size()) {
            bindFooter(holder);
            return;
        }
        Object data = items.get(position).getData();
        String title = null;
        String picture = null;
        if (data instanceof Page) {
            Page page = (Page) data;
            title = page.getTitle();
            picture = page.getPreview() != null ? page.getPreview() : page.getIcon();
        } else if (data instanceof Banner2) {
            Banner2 banner = (Banner2) data;
            title = banner.getTitle();
            picture = banner.getDisplayUrl();
        }
        bindPictureCell(holder, title, picture);
    }

    public void onItemClick(int position) {
        if (position >= items.size()) {
            if (getState() == LoadState.ERROR && onRetry != null) {
                onRetry.invoke();
            }
            return;
        }
        Object data = items.get(position).getData();
        String link = data instanceof Page ? ((Page) data).getUrl() : data instanceof Banner2 ? ((Banner2) data).getLink() : null;
        if (link != null && onUrlClick != null) {
            onUrlClick.invoke(link);
        }
    }
}
