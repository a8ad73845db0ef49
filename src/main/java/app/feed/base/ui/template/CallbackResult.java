package app.feed.base.ui.template;

import android.view.ViewGroup;

import app.cache.pages2.Page;
import app.ui.base.LoadMoreAdapter;
import app.ui.base.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The template feed's list (StringUtils2): template cells (picture + title) in the two-column grid and a footer
 * with the next page's load state. A tap on a cell hands the template's id to the item listener, a tap on a failed
 * footer retries; the next page is asked for when the footer shows while more can load.
 */
public final class CallbackResult extends LoadMoreAdapter<Page> {
    public static final int TYPE_TEMPLATE = 0;
    public static final int TYPE_FOOTER = -1;

    public boolean enabled;
    public int position = -1;
    public Function0<Unit> onRetry;
    public Function1<? super String, Unit> onItemClick;

    public CallbackResult() {
        setItemClickListener((view, at) -> {
            onClick(at);
            return Unit.INSTANCE;
        });
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setOnRetry(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }

    public final void setOnItemClick(Function1<? super String, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** The feed page's index (its tag) the list belongs to. */
    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public void setLoadState(LoadState state) {
        super.setLoadState(state);
        if (enabled) {
            notifyItemChanged(items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + (enabled && !items.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= items.size() ? TYPE_FOOTER : TYPE_TEMPLATE;
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return newFooterHolder(parent);
        }
        return newPictureCell(parent, false);
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        if (position >= items.size()) {
            bindFooter(holder);
            // the page marks "more to load" as LOADING (onStateChanged(true)): the shown footer asks for it
            if (enabled && getState() == LoadState.LOADING && onLoadMore != null) {
                onLoadMore.invoke();
            }
            return;
        }
        Page page = items.get(position);
        bindPictureCell(holder, page.getTitle(), page.getPreview() != null ? page.getPreview() : page.getIcon());
    }

    public void onClick(int position) {
        if (position >= items.size()) {
            if (getState() == LoadState.ERROR && onRetry != null) {
                onRetry.invoke();
            }
            return;
        }
        if (onItemClick != null) {
            onItemClick.invoke(String.valueOf(items.get(position).getId()));
        }
    }
}
