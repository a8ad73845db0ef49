package app.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over a list of items; subclasses create and bind the item holders. */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder> {
    public final List<T> items = new ArrayList<>();

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemHolder(BaseViewHolder holder, int position);

    public final List<T> getItems() {
        return items;
    }

    /** The item at position, or null outside the list. */
    public final T getData(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setItems(List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
