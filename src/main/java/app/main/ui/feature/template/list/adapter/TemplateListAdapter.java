package app.main.ui.feature.template.list.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.feature.data.model.response.entity.TemplateItem;
import app.ui.base.LoadMoreAdapter;
import app.ui.base.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The template list's adapter: the templates in a two-column grid with a footer that shows the state of the next
 * page's load. A tap on a template hands it to the item listener; a tap on a failed footer retries.
 */
public final class TemplateListAdapter extends LoadMoreAdapter<TemplateItem> {
    public static final int TYPE_TEMPLATE = 0;
    public static final int TYPE_FOOTER = -1;

    public Function0<Unit> onRetry;
    public Function1<? super TemplateItem, Unit> onItemClick;

    public TemplateListAdapter() {
        setItemClickListener((view, position) -> {
            onClick(position);
            return Unit.INSTANCE;
        });
    }

    public void setOnRetry(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }

    public void setOnItemClick(Function1<? super TemplateItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void setLoadState(LoadState state) {
        super.setLoadState(state);
        notifyItemChanged(items.size());
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position >= items.size() ? TYPE_FOOTER : TYPE_TEMPLATE;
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
        return newPictureCell(parent, false);
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        if (position >= items.size()) {
            bindFooter(holder);
            return;
        }
        TemplateItem template = items.get(position);
        bindPictureCell(holder, template.getTemplateName(), template.getCoverUrl());
    }

    public void onClick(int position) {
        if (position >= items.size()) {
            if (getState() == LoadState.ERROR && onRetry != null) {
                onRetry.invoke();
            }
            return;
        }
        if (onItemClick != null) {
            onItemClick.invoke(items.get(position));
        }
    }
}
