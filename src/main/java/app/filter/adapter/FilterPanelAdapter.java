/*
 * Drives a RecyclerView of FilterItemViewHolder rows from a list of FilterItem and one shared
 * selectedFilter. That selection starts as the original filter from FilterManager, and setItems
 * and resetSelection return it there. selectFilter and refreshItems notify with a payload, so
 * holders take the lighter bindPayload path. setItems, clearSelection and resetSelection redraw
 * every row fully. The mode reaches a holder only when the holder is created.
 */
package app.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.l.camera.lite.business.view.FilterListViewLayout;

import java.util.List;

import u924u930.u92eu924u924u94du94du930u935.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u937u935u94du94du930u936u93eu92e.AppResources;
import app.filter.Filter;
import app.filter.FilterManager;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.edit.edit.edit.listener.FilterEntry;
import app.ui.filter.FilterItem;

public class FilterPanelAdapter extends RecyclerView.Adapter<FilterItemViewHolder> {

    /**
     * Defaults to EDIT. setMode affects only holders created after the call, because existing
     * holders keep the mode they were built with.
     */
    public FilterListViewLayout.EventTracker mode = FilterListViewLayout.EventTracker.EDIT;
    public Filter selectedFilter = FilterManager.INSTANCE.getOriginalFilter();
    public List<FilterItem> items = null;
    public FilterClickListener listener;
    public FilterEntry tracker;

    public FilterPanelAdapter(FilterClickListener listener, FilterEntry tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public FilterItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(AppResources.item_operation_ui_filter_view, parent, false);
        return new FilterItemViewHolder(view, listener, tracker, mode);
    }

    public void setItems(List<FilterItem> filterItems) {
        // New items always restart the selection at the original filter.
        selectedFilter = FilterManager.INSTANCE.getOriginalFilter();
        items = filterItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FilterItemViewHolder holder, int position) {
        holder.bind(items.get(position), selectedFilter, null);
    }

    @Override
    public void onBindViewHolder(FilterItemViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads come from plain change notifications, so the full bind runs. Any payload,
        // whatever its value, takes the partial path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        holder.bindPayload(items.get(position), selectedFilter);
    }

    @Override
    public void onViewRecycled(FilterItemViewHolder holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void selectFilter(Filter filter) {
        selectedFilter = filter;
        if (items == null) return;
        // a non-empty payload makes the holders do a partial rebind
        notifyItemRangeChanged(0, items.size(), false);
    }

    public void clearSelection() {
        // A null selection leaves every row unselected.
        selectedFilter = null;
        notifyDataSetChanged();
    }

    public void resetSelection() {
        selectedFilter = FilterManager.INSTANCE.getOriginalFilter();
        notifyDataSetChanged();
    }

    public void refreshItems() {
        if (items == null) return;
        notifyItemRangeChanged(0, items.size(), false);
    }

    public void setMode(FilterListViewLayout.EventTracker m) {
        mode = m;
    }

    /**
     * Returns the position of the first item whose filter id matches and selects that filter
     * through selectFilter. With null items it returns 0 and selects nothing. With no match it
     * selects nothing and returns the item count, for example 5 for five items. Every item must
     * hold a non-null filter.
     */
    public int findModePosition(int filterId) {
        if (items == null) return 0;

        int pos = 0;
        for (FilterItem item : items) {
            if (item.filter.id == filterId) {
                selectFilter(item.filter);
                return pos;
            }
            pos++;
        }
        return pos;
    }
}
