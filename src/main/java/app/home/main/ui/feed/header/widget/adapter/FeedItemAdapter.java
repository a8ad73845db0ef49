package app.home.main.ui.feed.header.widget.adapter;

import android.view.ViewGroup;

import app.home.banner.holder.Banner2;
import app.provider.delegate.model.TypedPayload;
import app.ui.base.BaseListAdapter;
import app.ui.grid.adapter.item.PageListAdapter;

/** The header's feed items (play list, double tags): a banner's picture over its title; a tap opens it as the play list does. */
public final class FeedItemAdapter extends BaseListAdapter<TypedPayload> {

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return newIconCell(parent, 72f);
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        TypedPayload item = getData(position);
        Object value = item != null ? item.getValue() : null;
        if (!(value instanceof Banner2)) {
            bindIconCell(holder, "", null, -1, false);
            holder.itemView.setOnClickListener(null);
            return;
        }
        Banner2 banner = (Banner2) value;
        bindIconCell(holder, banner.getTitle(), banner.getDisplayUrl(), -1, false);
        holder.itemView.setOnClickListener(v -> PageListAdapter.onItemClick(banner, holder.getAdapterPosition(), v));
    }
}
