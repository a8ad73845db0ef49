/*
 * Backs a RecyclerView with a list of FilterSettings, building a FilterViewHolder for each row
 * from one layout and giving each holder the shared click listener and tracker. Selection is kept
 * in each item's selected flag. selectItem and clearSelection change those flags and then redraw
 * the whole list. refreshItems rebinds every row.
 */
package app.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import u924u930.u92eu924u924u94du94du930u935.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u937u935u94du94du930u936u93eu92e.AppResources;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.edit.edit.edit.listener.FilterEntry;
import app.ui.filter.FilterSettings;
import app.launch.ui.core.model.adapter.FilterViewHolder;

public class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {

    public List<FilterSettings> items;
    public FilterClickListener listener;
    public FilterEntry tracker;

    public FilterAdapter(List<FilterSettings> items, FilterClickListener listener, FilterEntry tracker) {
        this.items = items;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(AppResources.item_operation_ui_filter_view, parent, false);
        return new FilterViewHolder(view, listener, tracker);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    public void onViewRecycled(FilterViewHolder holder) {
        super.onViewRecycled(holder);
        // Every holder is reset once RecyclerView has recycled it, before it is bound to another
        // position.
        holder.reset();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Sets the flag on every item whose id matches, clears it on all others and skips null
     * entries. It returns the index of the last match, or 0 when the list is null, empty or has no
     * match. For ids [3, 7, 7] and filterId 7, items 1 and 2 are selected and 2 is returned.
     */
    public int selectItem(int filterId) {

        int selectIndex = 0;
        if (items == null || items.size() <= 0) return selectIndex;
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            FilterSettings filter = items.get(i);
            if (filter == null) continue;
            if (filter.id == filterId) {
                filter.selected = true;
                index = i;
            } else {
                filter.selected = false;
            }
        }

        // A full redraw is used because any number of flags may have changed.
        notifyDataSetChanged();

        return index;
    }

    public void clearSelection() {
        if (items != null && items.size() > 0) {
            for (FilterSettings item : items) {
                if (item == null) continue;
                if (item.selected)
                    item.selected = false;
            }
            notifyDataSetChanged();
        }
    }

    public void refreshItems() {
        if(items == null) return;
        // This adapter does not override the payload form of onBindViewHolder, so RecyclerView's
        // default sends these rows through the plain bind.
        notifyItemRangeChanged(0, items.size(), false);
    }

}
