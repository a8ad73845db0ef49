/*
 * A horizontal filter picker: a RecyclerView of filter items sits under a scrollable row of group
 * tabs, and the two stay in step. The constructor inflates the views and attaches an adapter that
 * calls back into this class. loadFilters then fetches the filter map in the background, and
 * setupGroups builds the item list and the tabs from it. A filter click either applies the filter
 * at once or starts a download through FilterManager, whose callbacks update progress and apply
 * the filter when it finishes. The shared autoSelectEnabled flag stops a tab tap and the list's
 * scroll-driven tab highlighting from fighting each other.
 */
package com.l.camera.lite.business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import snow.ExceptionLayout;

import app.cache.image.DensityUtil;
import com.bxxjandroid.cameraaccts.R;

import app.toast.ToastHelper;
import app.bitmap.util.DisplayUtils;
import app.downloader.DownloadTask2.DownloadResult;
import app.filter.adapter.FilterPanelAdapter;
import snow.SpacingItemDecoration;
import app.ui.filter.FilterItem;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.edit.edit.edit.listener.FilterEntry;
import app.filter.Filter;
import app.filter.FilterDownloadListener;
import app.filter.FilterManager;
import kotlin.io.FilesKt;

/**
 * Acts as the adapter's click and pay listener and as a SeekBar listener, and forwards chosen
 * filters and strength changes to the outer callbacks.
 */
public class FilterListViewLayout extends LinearLayout implements FilterEntry<Filter>,
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        FilterClickListener<Filter> {

    public FilterPanelAdapter filterAdapter = null;
    public List<FilterItem> filterItems = null;
    /**
     * Id of the most recently clicked filter; download callbacks compare against it to decide
     * whether a finished download should be applied.
     */
    public int selectedFilterId;
    /**
     * Outer receiver of applied filters and strength progress; every use checks it for null first.
     */
    public FilterClickListener<Filter> filterClickListener;
    public RecyclerView filterList;
    public HorizontalScrollView tabScrollView;
    public LinearLayout groupContainer;
    /**
     * Passed to the adapter in initView and again on every setMode call.
     */
    public EventTracker mode = EventTracker.EDIT;
    /**
     * Group name to filters, stored by setupGroups; findGroupIndex reads it, so it must be set
     * before any scroll or selection sync runs.
     */
    public Map<String, List<Filter>> filterGroups;
    /**
     * Index of the highlighted tab; the list is compared against it so the tab row only scrolls
     * when the group actually changes.
     */
    public int currentGroupIndex = 0;

    public FilterListViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }



    @Override
    public void onClick(View v) {
        // A tab tap turns off auto-selection so that the smooth scroll it starts doesn't move the
        // highlight to another tab. The scroll listener turns it back on at DRAGGING or IDLE. The
        // tag holds the tab's label, set in setupGroups.
        autoSelectEnabled = false;
        String group = v.getTag().toString();
        updateTabColors(group);
        scrollToFilter(group);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Forwards every progress change, whether or not the user caused it.
        if (filterClickListener != null) {
            this.filterClickListener.onFilterProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onFilterProgress(int strengthProgress) {

    }

    public void setFilterClickListener(FilterClickListener<Filter> callback) {
        this.filterClickListener = callback;
    }

    public void setFilterSelected(final int selectedFilterId) {
        // Waits 200 ms so the list and adapter have settled before the position is looked up. The
        // list scrolls first, and the range check below only guards the tab sync.
        filterList.postDelayed(() -> {
            if (filterList == null || filterItems == null) {
                return;
            }
            int selectedPosition = filterAdapter.findModePosition(selectedFilterId);
            int offset = calcScrollOffset(selectedPosition);
            filterList.smoothScrollBy(offset, 0);

            if (selectedPosition < 0 || selectedPosition >= filterItems.size()) {
                return;
            }
            FilterItem filterItem = filterItems.get(selectedPosition);
            int newGroupIndex = findGroupIndex(filterItem);
            if (currentGroupIndex != newGroupIndex) {
                // While a tab-triggered scroll is running, auto-selection is off and the tab row
                // is left as the user picked it.
                if (autoSelectEnabled) {
                    setGroupScrollToPosition(newGroupIndex);
                    currentGroupIndex = newGroupIndex;
                }
            }
        }, 200);
    }

    public void setMode(EventTracker mode) {
        this.mode = mode;
        if (filterAdapter != null) {
            filterAdapter.setMode(mode);
        }
    }

    public FilterEntry<Filter> payAdvanceClickListener;

    public void setPayAdvanceClickListener(FilterEntry<Filter> payAdvanceClickListener) {
        this.payAdvanceClickListener = payAdvanceClickListener;
    }

    /**
     * Returns the first item whose filter group equals groupName. It returns 0 when items are
     * missing, the name is empty or nothing matches, so the list falls back to its start.
     */
    public int findItemIndex(String groupName) {
        if (filterItems == null || TextUtils.isEmpty(groupName)) {
            return 0;
        }
        for (int i = 0; i < filterItems.size(); i++) {
            FilterItem filterItem = filterItems.get(i);
            if (groupName.equals(filterItem.filter.group)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Tab order comes from FilterManager's name list, and names missing from the map are skipped.
     * Colors cycle through cut_filter_array, while "Original" takes its own color and does not
     * advance the index. For example, with three colors and groups Original, A, B, C, D, A gets
     * color[0], B color[1], C color[2] and D wraps to color[0].
     */
    public final void setupGroups(Map<String, List<Filter>> filterGroups, String selectedId) {
        filterItems = new ArrayList<>();
        groupContainer.removeAllViews();
        this.filterGroups = filterGroups;
        List<String> groups = FilterManager.INSTANCE.getFilterNames(1, false);
        int[] color = getContext().getResources().getIntArray(R.array.cut_filter_array);
        int color2 = 0;
        Filter selectedFilter = null;
        int i = 0;
        for (String s : groups) {
            List<Filter> filters = filterGroups.get(s);
            if (filters == null) {
                continue;
            }

            color2 = color[i];
            if (s.equals("Original")) {
                color2 = getResources().getColor(R.color.cut_filter_original);
            } else {
                i++;
                if (i >= color.length) {
                    i = 0;
                }
            }

            if (s.equals("Original")) {
                for (Filter filter : filters) {
                    filterItems.add(new FilterItem(filter.type, filter, color2));
                }
                // The label is localized only after the items are built, so both the tab text and
                // its tag carry the localized name.
                s = getContext().getString(R.string.original);
            } else {
                // selectedId is matched against a group name, and the first filter of that group
                // becomes the one to auto-apply.
                if (TextUtils.equals(s, selectedId)) {
                    selectedFilter = filters.get(0);
                }
                for (Filter filter : filters) {
                    filterItems.add(new FilterItem(filter.type, filter, color2));
                }
            }
            currentGroupIndex = i;
            TextView textView = new TextView(getContext());
            textView.setText(s);
            textView.setClickable(true);
            textView.setOnClickListener(this);
            textView.setTag(s);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setPadding(DensityUtil.dpToPx(getContext(), 12), 0, DensityUtil.dpToPx(getContext(), 12), 0);
            groupContainer.addView(textView);
        }
        // The adapter receives the full list only after the loop has filled it.
        filterAdapter.setItems(this.filterItems);
        if (selectedFilter == null) {
            updateTabColors("Original");
            filterList.scrollToPosition(0);
        } else {
            updateTabColors(selectedId);
            Filter finalSelectedFilter = selectedFilter;
            // Goes through onFilterPayClick after 500 ms, so a pay listener, if set, still gets to
            // intercept the auto-applied filter.
            postDelayed(() -> onFilterPayClick(0, finalSelectedFilter), 500);
        }
    }

    public final void scrollToFilter(String group) {
        // A 100 ms delay lets the tab color update before the list starts its smooth scroll.
        postDelayed(() -> {
            int filterIndex = findItemIndex(group);
            int offset = calcScrollOffset(filterIndex);
            filterList.smoothScrollBy(offset, 0);
        }, 100);
    }

    @Override
    public void onFilterClick(int position, Filter filter) {
        this.selectedFilterId = filter.id;
        String filterGroupName = filter.group;
        if (filterGroupName != null) {
            updateTabColors(filterGroupName);
        }
        final FilterManager filterManager = FilterManager.INSTANCE;
        // A download starts only if the filter is not the original, has no local path yet and has
        // no download already in progress. Otherwise the filter is selected and applied directly.
        if (!filter.equals(filterManager.getOriginalFilter())
                && filter.onLineFilterPath == null
                && filterManager.getDownloadTask(filter) == null) {
            // Marked enabled while downloading; processFiles and failDownload set it back to
            // false.
            filter.enabled = true;
            filterManager.setDownloading(filter);
            FilterDownloadListener downloadTask = new FilterDownloadListener() {
                @Override
                public void onProgress(int progress) {
                    // Looks the filter up by id, so progress lands on the instance FilterManager
                    // holds.
                    Filter f = FilterManager.INSTANCE.getFilterById(this.getFilterId());
                    if (f != null) {
                        f.progress = progress;
                        if (FilterListViewLayout.this.filterAdapter != null) {
                            FilterListViewLayout.this.filterAdapter.refreshItems();
                        }
                    }
                }

                @Override
                public void processFiles(File filterFileDir, File filterFile) {
                    try {
                        // Download state is reset before the files are checked, so a parse error
                        // below still leaves the filter clickable again.
                        Filter f = getFilter();
                        if (f != null) {
                            f.enabled = false;
                            FilterManager.INSTANCE.resetDownload(f.id);
                        }
                        if (filterFileDir.exists() && filterFile.exists() && f != null) {
                            // The JSON is read from filterFileDir itself; a missing "protocol" key
                            // yields 0 through optInt.
                            String json = FilesKt.readText(filterFileDir, StandardCharsets.UTF_8);
                            JSONObject jsonObject = new JSONObject(json);
                            int protocol = jsonObject.optInt("protocol");
                            // Filters with a protocol above 1 are not applied
                            if (protocol > 1) {
                                if (FilterListViewLayout.this.filterAdapter != null) {
                                    FilterListViewLayout.this.filterAdapter.refreshItems();
                                }
                                return;
                            }
                            // Setting a local path sends later clicks on this filter down the
                            // direct-apply branch instead of downloading again.
                            f.onLineFilterPath = filterFile.getAbsolutePath();
                            if (FilterListViewLayout.this.filterAdapter != null) {
                                if (FilterListViewLayout.this.selectedFilterId == f.id) {
                                    FilterListViewLayout.this.filterAdapter.selectFilter(f);
                                } else {
                                    FilterListViewLayout.this.filterAdapter.refreshItems();
                                }
                            }
                            // The filter is applied only if it is still the selected one and this
                            // view is visible, so a download finished in the background doesn't
                            // override a later choice.
                            if (FilterListViewLayout.this.filterClickListener != null && FilterListViewLayout.this.selectedFilterId == f.id && FilterListViewLayout.this.getVisibility() == View.VISIBLE) {
                                FilterListViewLayout.this.setFilterSelected(FilterListViewLayout.this.selectedFilterId);
                                FilterListViewLayout.this.filterClickListener.onFilterClick(0, f);
                            }
                        } else {
                            if (FilterListViewLayout.this.filterAdapter != null) {
                                FilterListViewLayout.this.filterAdapter.refreshItems();
                            }
                            ToastHelper.showToast(FilterListViewLayout.this.getContext(), "filter error");
                        }
                    } catch (Exception e) {
                        // Failures are only printed; the user sees no toast on this path.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onStart(DownloadResult file) {
                    // Records the start time and a fixed name on the listener itself before the
                    // progress is zeroed.
                    setStartTime(System.currentTimeMillis());
                    setFilterName("cutout_edit_page");
                    Filter f = FilterManager.INSTANCE.getFilterById(this.getFilterId());
                    if (f != null) {
                        f.progress = 0;
                        if (FilterListViewLayout.this.filterAdapter != null) {
                            FilterListViewLayout.this.filterAdapter.refreshItems();
                        }
                    }
                }

                @Override
                public void cancel() {
                    // Cancel and download errors both end in failDownload, which resets state and
                    // shows the failure toast.
                    FilterListViewLayout.this.failDownload(this.getFilterId());
                }

                @Override
                public void onDownloadError(@NonNull DownloadResult downloadResult) {
                    super.onDownloadError(downloadResult);
                    FilterListViewLayout.this.failDownload(this.getFilterId());
                }
            };
            // The filter is attached before the download starts, so getFilter and getFilterId work
            // inside the callbacks.
            downloadTask.setFilter(filter);
            filterManager.downloadFilter(getContext(), filter, downloadTask);
        } else {
            if (filterAdapter != null) {
                filterAdapter.selectFilter(filter);
            }
            if (filterClickListener != null) {
                filterClickListener.onFilterClick(0, filter);
            }
            setFilterSelected(this.selectedFilterId);
        }
    }

    /**
     * Filled only when a pay listener intercepts a click. applyPendingFilter replays the stored
     * filter; the stored values are not cleared, so calling it again applies the filter again.
     */
    public int pendingIndex = -1;
    public Filter pendingFilter = null;

    public void applyPendingFilter() {
        if (pendingIndex != -1 && pendingFilter != null) {
            onFilterClick(pendingIndex, pendingFilter);
        }
    }

    @Override
    public void onFilterPayClick(int position, Filter filter) {
        // With no pay listener, a pay click behaves exactly like a normal filter click.
        if (payAdvanceClickListener == null) {
            onFilterClick(position, filter);
        } else {
            pendingIndex = position;
            pendingFilter = filter;
            payAdvanceClickListener.onFilterPayClick(position, filter);
        }
    }

    // Horizontal distance from the current scroll position to the item at filterIndex
    public final int calcScrollOffset(int filterIndex) {
        // Each item is treated as 72 dp wide plus a fixed 12 term. For example, if 72 dp converts
        // to 144 px, index 3 gives 432 plus that term, and a current offset of 100 is subtracted
        // to get the distance to scroll.
        return (int) ((float) filterIndex * DensityUtil.dpToPx(getContext(), 72f)) + DisplayUtils.pxToDp(getContext(), 12f) - filterList.computeHorizontalScrollOffset();
    }

    public ExceptionLayout exceptionLayout;

    /**
     * The map is fetched off the UI thread, and the continuation runs on the UI thread because it
     * touches views. A fault shows ERROR, an empty map shows EMPTY, and otherwise the groups are
     * built. loadFailed is kept for updateLayoutState.
     */
    public void loadFilters(ExceptionLayout layout, String selectedId) {
        this.exceptionLayout = layout;
        filterList.setBackgroundColor(getResources().getColor(R.color.transparent));
        layout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        Task.callInBackground(() -> FilterManager.INSTANCE.getFilterMap(1)).continueWith(task -> {
            if (!task.isFaulted()) {
                loadFailed = false;
                if (task.getResult().isEmpty()) {
                    layout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                } else {
                    layout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                    setupGroups(task.getResult(), selectedId);
                }
            } else {
                loadFailed = true;
                layout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void updateTabColors(String selectedId) {
        for (int i = 0; i < groupContainer.getChildCount(); i++) {
            String tag = groupContainer.getChildAt(i).getTag().toString();
            TextView textView = (TextView) groupContainer.getChildAt(i);
            // Callers pass the raw "Original" key, which is translated to the localized tag. Every
            // other tab is greyed. The cast relies on each child being a TextView added by
            // setupGroups.
            if (tag.equals("Original".equals(selectedId) ? getContext().getString(R.string.original) : selectedId)) {
                textView.setTextColor(getResources().getColor(R.color.common_normal_text_color));
            } else {
                textView.setTextColor(getResources().getColor(R.color.common_unavailable_text_color));
            }
        }
    }

    public void refresh() {
        filterAdapter.refreshItems();
    }

    public void reset() {
        // Zeroing the id means a download that finishes for the former selection won't be
        // auto-applied, unless a filter has id 0.
        selectedFilterId = 0;
        filterAdapter.clearSelection();
    }

    /**
     * Resets progress, the enabled flag and FilterManager's download record, then refreshes. The
     * toast is shown even when the id is not found.
     */
    public final void failDownload(int filterId) {
        Filter filter2 = FilterManager.INSTANCE.getFilterById(filterId);
        if (filter2 != null) {
            filter2.progress = 0;
            filter2.enabled = false;
            FilterManager.INSTANCE.resetDownload(filterId);
            if (FilterListViewLayout.this.filterAdapter != null) {
                FilterListViewLayout.this.filterAdapter.refreshItems();
            }

        }
        ToastHelper.showToast(getContext(), getContext().getString(R.string.store_download_fail));
    }

    public final void initView(Context context) {
        inflate(context, R.layout.filter_list_view, this);
        filterList = findViewById(R.id.filterList);
        tabScrollView = findViewById(R.id.tab_layout);
        groupContainer = findViewById(R.id.groups);
        CustomLayoutManager linearLayoutManager = new CustomLayoutManager(context);
        linearLayoutManager.setAutoMeasureEnabled(true);
        filterList.setLayoutManager(linearLayoutManager);
        // The adapter gets this view as both its click and pay listener, so adapter events come
        // back through onFilterClick and onFilterPayClick.
        filterAdapter = new FilterPanelAdapter(this, this);
        filterAdapter.setMode(mode);
        filterList.setAdapter(filterAdapter);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(DensityUtil.dpToPx(getContext(), 12));
        filterList.addItemDecoration(spacingItemDecoration);
        filterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // DRAGGING means the user took over and IDLE means a programmatic scroll ended;
                // either way the list may drive the tab highlight again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoSelectEnabled = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llManager = (LinearLayoutManager) layoutManager;
                    // The first visible item decides the group. For example, if it belongs to the
                    // third non-empty group in the map, tab index 2 is highlighted.
                    int firstVisibleItemPosition = llManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition < 0) {
                        return;
                    }
                    FilterItem filterItem = filterItems.get(firstVisibleItemPosition);
                    int newGroupIndex = findGroupIndex(filterItem);
                    if (currentGroupIndex != newGroupIndex && autoSelectEnabled) {
                        setGroupScrollToPosition(newGroupIndex);
                        currentGroupIndex = newGroupIndex;
                    }
                }

            }
        });
    }

    /**
     * Counts groups in the map's key order, skipping null lists, and returns the index of the
     * group that holds the item's filter id. It returns 0 for a null item or no match.
     */
    public final int findGroupIndex(FilterItem filterItem) {
        if (filterItem == null) {
            return 0;
        }
        int groupIndex = 0;
        for (String groupName : filterGroups.keySet()) {
            List<Filter> filters = filterGroups.get(groupName);
            if (filters == null) {
                continue;
            }
            for (Filter filter : filters) {
                if (filter.id == filterItem.filter.id) {
                    return groupIndex;
                }
            }
            groupIndex++;
        }
        return 0;
    }

    private void setGroupScrollToPosition(int index) {
        // Indices outside the tab row are ignored, so a stale group index doesn't throw.
        if (index < 0 || groupContainer == null || groupContainer.getChildCount() <= index) {
            return;
        }

        String selectedId = groupContainer.getChildAt(index).getTag().toString();
        updateTabColors(selectedId);
        int offset = 0;
        // Sums the widths of the tabs before the target. For example, tabs 80 and 100 px wide put
        // index 2 at 180 px.
        for (int i = 0; i < index; i++) {
            offset += groupContainer.getChildAt(i).getWidth();
        }
        tabScrollView.scrollTo(offset, 0);
    }

    public boolean autoSelectEnabled = true;
    public boolean loadFailed = false;

    /**
     * Restores the state last known from loadFilters, with priority error, then empty, then
     * content. It does nothing before loadFilters has supplied a layout.
     */
    public void updateLayoutState() {
        if (exceptionLayout == null) {
            return;
        }
        if (loadFailed) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
        } else if (filterItems == null || filterItems.size() == 0) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
        } else {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        }
    }

    /**
     * Screen contexts handed to the adapter; the view starts in EDIT.
     */
    public enum EventTracker {
        CUT_EDIT,
        EDIT,
        STORY_EDIT,
    }

}
