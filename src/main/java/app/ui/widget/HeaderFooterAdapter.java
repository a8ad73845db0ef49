package app.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public abstract class HeaderFooterAdapter<TItem, TViewHolder extends RecyclerView.ViewHolder & Releasable> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<TItem> items = new ArrayList<>(128);
    public List<RecyclerView.ViewHolder> headers = new ArrayList<>();
    public RecyclerView.ViewHolder footer;

    static {
        StringKeys.get("");
    }

    @Override
    public final int getItemCount() {
        int count = getDataCount();
        if (hasHeaders()) count += headers.size();
        if (hasFooter()) count++;
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return Integer.MIN_VALUE + position;
        }

        if (isFooterPosition(position)) {
            return Integer.MAX_VALUE;
        }

        int ct = getItemType(toItemPosition(position));
        if (ct >= Integer.MAX_VALUE - 2) {
            throw new IllegalStateException(StringKeys.get(""));
        }
        ct += 2;
        return ct;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            bindHeader(headers.size() > position ? headers.get(position) : null);
        } else if (isFooterPosition(position)) {
            bindFooter(footer);
        } else {
            bindItem((TViewHolder) holder, toItemPosition(position));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // header view types run upward from Integer.MIN_VALUE, one per header position
        if (viewType < Integer.MIN_VALUE + headers.size()) {
            return headers.get(viewType - Integer.MIN_VALUE);
        }
        return viewType == Integer.MAX_VALUE ? footer : createItemViewHolder(parent, viewType - 2);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof Releasable) ((Releasable) holder).release();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof Releasable) ((Releasable) holder).release();
    }

    public int getItemType(int pos) {
        return 0;
    }

    public abstract TViewHolder createItemViewHolder(ViewGroup parent, int itemType);

    public abstract void bindItem(TViewHolder vh, int position);

    public boolean isHeaderPosition(int position) {
        return headers.size() > position;
    }

    public List<TItem> getItems() {
        return items;
    }

    public int toItemPosition(int position) {
        return position - (hasHeaders() ? headers.size() : 0);
    }

    public boolean isFooterPosition(int position) {
        return hasFooter() && position == getDataCount() + headers.size();
    }

    public boolean hasFooter() {
        return footer != null;
    }

    public void setItems(List<TItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public TItem getItem(int position) {
        return items.get(position);

    }

    public boolean hasHeaders() {
        return !headers.isEmpty();
    }

    public int getDataCount() {
        return items.size();
    }

    public void bindHeader(RecyclerView.ViewHolder holder) {}
    public void bindFooter(RecyclerView.ViewHolder holder) {}
}
