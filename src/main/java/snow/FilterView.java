package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.filter.Filter;
import app.filter.FilterManager;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.sheet.WatermarkAdapter;
import app.ui.filter.FilterItem;

/**
 * The filter sheet's list (FilterDialogFragment): the filters of its type in one row, the chosen one
 * marked, a tap handed to the sheet's click listener.
 */
public class FilterView extends FrameLayout implements FilterClickListener<Filter> {

    /** The filter kinds the list can hold. */
    public enum Type {
        NONE
    }

    /** How the list is shown. */
    public enum EventTracker {
        LIST
    }

    public final RecyclerView filterList;
    public final WatermarkAdapter adapter;
    public int filterType;
    public EventTracker mode = EventTracker.LIST;
    public FilterClickListener<Filter> filterClickListener;
    public ExceptionLayout exceptionLayout;

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filterList = new RecyclerView(context);
        filterList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new WatermarkAdapter(this, null);
        filterList.setAdapter(adapter);
        addView(filterList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setMode(EventTracker mode) {
        this.mode = mode;
    }

    public void setFilterClickListener(FilterClickListener<Filter> listener) {
        this.filterClickListener = listener;
    }

    /** Loads the filters of the list's type off the UI thread; the layout shows loading, then content, empty or error. */
    public void setExceptionLayout(ExceptionLayout layout) {
        this.exceptionLayout = layout;
        layout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        Task.callInBackground(() -> FilterManager.INSTANCE.getFilterMap(filterType)).continueWith(task -> {
            if (task.isFaulted()) {
                layout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
                return null;
            }
            List<FilterItem> items = new ArrayList<>();
            for (Map.Entry<String, List<Filter>> group : task.getResult().entrySet()) {
                for (Filter filter : group.getValue()) {
                    items.add(new FilterItem(filter.type, filter, 0));
                }
            }
            layout.setLayoutState(items.isEmpty() ? ExceptionLayout.LayoutState.EMPTY : ExceptionLayout.LayoutState.CONTENT);
            adapter.setItems(items);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /** Marks the filter of that id as the chosen one and scrolls to it. */
    public void setFilterSelected(int filterId) {
        filterList.scrollToPosition(adapter.selectById(filterId));
    }

    public void clearSelection() {
        adapter.resetSelection();
    }

    /** A tap in the list: the tapped filter is marked and handed on. */
    @Override
    public void onFilterClick(int position, Filter item) {
        adapter.selectStamp(item);
        if (filterClickListener != null) {
            filterClickListener.onFilterClick(position, item);
        }
    }

    @Override
    public void onFilterProgress(int progress) {
        if (filterClickListener != null) {
            filterClickListener.onFilterProgress(progress);
        }
    }
}
