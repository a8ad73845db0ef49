package app.ads.util.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over a list of items; subclasses create and bind the item holders (AdListener). */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.AdListener> {

    public final List<T> items = new ArrayList<>();
    private LayoutInflater inflater;

    /** The holder of one row. */
    public static class AdListener extends RecyclerView.ViewHolder {
        public AdListener(View itemView) {
            super(itemView);
        }
    }

    public abstract AdListener onCreateItemHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemHolder(AdListener holder, int position);

    public final LayoutInflater getLayoutInflater(Context context) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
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
    public AdListener onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AdListener holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
