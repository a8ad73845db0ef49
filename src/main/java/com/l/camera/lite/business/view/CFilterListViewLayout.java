/*
 * Shows a horizontally scrolled list of filters, downloads a filter's assets when it is tapped,
 * and reports the selection to an outer listener once the download ends. Taps arrive through
 * onFilterClick or onFilterPayClick; index 0 is reported at once, while any other item is
 * registered with ArtFilterDownloader and fetched. The shared downloadListener then updates that
 * item's progress and flags, refreshes the adapter and, in onFinish, passes the selection on.
 * selectedIndex is shared by the click path, the download callbacks and setFilterSelected, with -1
 * meaning nothing is selected. A paid tap can be held in pendingIndex and pendingItem and replayed
 * later through applyPendingSelection.
 */
package com.l.camera.lite.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.util.List;

import app.cache.image.DensityUtil;
import app.ads.util.common.res.FilterLabelStrings;
import u924u930.u92eu924u924u94du94du930u935.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u937u935u94du94du930u936u93eu92e.AppResources;
import app.ui.base.res.values.ViewIds;
import app.toast.ToastHelper;
import app.filter.ArtFilterDownloader;
import app.filter.ArtFilterDownloader.Listener2;
import app.filter.edit.edit.edit.listener.FilterEntry;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.adapter.FilterAdapter;
import snow.SpacingItemDecoration;
import app.launch.ui.core.model.adapter.DefaultFilterList;
import app.ui.filter.FilterSettings;
import app.downloader.DownloadTask2.DownloadResult;

public class CFilterListViewLayout extends LinearLayout implements FilterClickListener<FilterSettings>, SeekBar.OnSeekBarChangeListener, FilterEntry<FilterSettings> {
    public FilterAdapter adapter = null;
    public FilterClickListener filterClickListener;
    public List<FilterSettings> filterItems;
    public RecyclerView recyclerView;

    /**
     * Shared callback for the filter being downloaded; onStart and onProgress find their item
     * through ArtFilterDownloader.getListener(getId()) and do nothing when that lookup returns
     * null, so progress for an item no longer registered is dropped.
     */
    public Listener2 downloadListener = new Listener2() {
        @Override // app.filter.CartoonFilterLoader.FilterTaskCallback
        public void onStart(DownloadResult downloadResult) {
            FilterSettings item = ArtFilterDownloader.INSTANCE.getListener(getId());
            if (item != null) {
                // Progress restarts at 0 so the adapter does not keep a value from an earlier
                // attempt.
                item.progress = 0;
                if (CFilterListViewLayout.this.adapter != null) {
                    CFilterListViewLayout.this.adapter.refreshItems();
                }
            }
        }

        @Override // app.filter.CartoonFilterLoader.FilterTaskCallback
        public void onProgress(int i) {
            FilterSettings item = ArtFilterDownloader.INSTANCE.getListener(getId());
            if (item != null) {
                item.progress = i;
                if (CFilterListViewLayout.this.adapter != null) {
                    CFilterListViewLayout.this.adapter.refreshItems();
                }
            }
        }

        @Override // app.filter.CartoonFilterLoader.FilterTaskCallback
        public void onFinish(@Nullable DownloadResult downloadResult, boolean z) {
            // Downloaded state is rechecked through the loader rather than taken from the callback
            // flag. The task is removed so a later selection can start a new download. The outer
            // listener hears of the selection only here, and only while this filter is still the
            // selected one, with its index.
            FilterSettings item = getSettings();
            if (item != null) {
                item.downloading = false;
                item.downloaded = ArtFilterDownloader.INSTANCE.checkDownloaded(CFilterListViewLayout.this.getContext(), item.id);
                ArtFilterDownloader.INSTANCE.removeListener(item.id);
                if (CFilterListViewLayout.this.adapter != null) {
                    CFilterListViewLayout.this.adapter.refreshItems();
                }
                CFilterListViewLayout cFilterListViewLayout = CFilterListViewLayout.this;
                // Example: a download started at index 3 finishes after the user has moved to
                // index 5; indexOf returns 3, which differs from selectedIndex, so the item is
                // marked downloaded but not reported.
                if (cFilterListViewLayout.filterClickListener != null && cFilterListViewLayout.filterItems != null
                        && cFilterListViewLayout.selectedIndex >= 0 && cFilterListViewLayout.filterItems.indexOf(item) == cFilterListViewLayout.selectedIndex) {
                    cFilterListViewLayout.filterClickListener.onFilterClick(cFilterListViewLayout.selectedIndex, item);
                }
            }
        }

        @Override // app.filter.CartoonFilterLoader.FilterTaskCallback
        public void onFailure(DownloadResult downloadResult) {
            // Failure handling lives in the outer method, which also shows the toast.
            CFilterListViewLayout.this.handleDownloadFailure(getId());
        }
    };
    public FilterEntry<FilterSettings> payAdvanceClickListener;
    /**
     * Index and item of a paid tap held back by onFilterPayClick, -1 and null until one arrives;
     * applyPendingSelection replays them.
     */
    public int pendingIndex = -1;
    public FilterSettings pendingItem = null;
    /**
     * Position of the current selection in filterItems, or -1 for none; onFilterClick compares
     * taps against it and onFinish compares the finished item's index against it.
     */
    public int selectedIndex = -1;

    public CFilterListViewLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
        ArtFilterDownloader.INSTANCE.start();
    }

    public void setFilterClickListener(FilterClickListener filterClickListener2) {
        this.filterClickListener = filterClickListener2;
    }

    public void setFilterSelected(int i) {
        // The work runs 200 ms later on the RecyclerView's queue and is skipped if the view, list
        // or adapter is missing then. selectedIndex takes the index returned by adapter.selectItem
        // rather than i, and the outer listener is not called, so no download starts from here.
        this.recyclerView.postDelayed(() -> {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null && this.filterItems != null && this.adapter != null) {
                this.selectedIndex = this.adapter.selectItem(i);
                recyclerView2.smoothScrollBy(calculateScrollOffset(this.selectedIndex), 0);
            }
        }, 200);
    }

    public void setPayAdvanceClickListener(FilterEntry<FilterSettings> eventTracker) {
        this.payAdvanceClickListener = eventTracker;
    }

    public final void initViews(Context context) {
        inflate(context, AppResources.filter_list_view, this);
        this.recyclerView = (RecyclerView) findViewById(ViewIds.filterList);
        this.filterItems = DefaultFilterList.getFilters(context);
        CustomLayoutManager customLayoutManager = new CustomLayoutManager(context);
        customLayoutManager.setAutoMeasureEnabled(true);
        this.recyclerView.setLayoutManager(customLayoutManager);
        // The layout passes itself in two roles, as click listener and as FilterEntry, and the
        // adapter shares the filterItems list, so flag changes made here on an item appear after
        // refreshItems.
        this.adapter = new FilterAdapter(this.filterItems, this, this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new SpacingItemDecoration((int) DensityUtil.dpToPx(getContext(), 12.0f)));
    }

    /**
     * Clears progress and the downloading flag and removes the task so a later tap can start a
     * fresh download; the toast is shown even when no item is registered under i.
     */
    public final void handleDownloadFailure(int i) {
        FilterSettings item = ArtFilterDownloader.INSTANCE.getListener(i);
        if (item != null) {
            item.progress = 0;
            item.downloading = false;
            ArtFilterDownloader.INSTANCE.removeListener(i);
            if (this.adapter != null) {
                this.adapter.refreshItems();
            }
        }
        ToastHelper.showToast(getContext(), getContext().getString(FilterLabelStrings.store_download_fail));
    }

    /**
     * Replays a held paid tap. The fields are not reset, but a second call does nothing further
     * because pendingIndex then equals selectedIndex.
     */
    public void applyPendingSelection() {
        int i = this.pendingIndex;
        if (i != -1 && this.pendingItem != null) {
            onFilterClick(i, this.pendingItem);
        }
    }

    @Override // app.core.lib.common.feature.listener.FilterClickListener
    public void onFilterClick(int i, FilterSettings filterSettings) {
        // A tap on the already selected index is ignored, so it neither restarts a download nor
        // reports again; unselectAll resets selectedIndex to let it through.
        if (i != this.selectedIndex) {
            List<FilterSettings> list = this.filterItems;
            int i2 = this.selectedIndex;
            // The old index is range-checked because it starts at -1 before any selection.
            if (list != null && i2 >= 0 && i2 < list.size()) {
                this.filterItems.get(this.selectedIndex).selected = false;
            }
            this.selectedIndex = i;
            // Index 0 needs no download: it is reported to the outer listener at once and the
            // whole list is redrawn.
            if (i == 0) {
                FilterClickListener filterClickListener2 = this.filterClickListener;
                if (filterClickListener2 != null) {
                    filterClickListener2.onFilterClick(i, filterSettings);
                }
                this.adapter.notifyDataSetChanged();
                return;
            }
            ArtFilterDownloader.INSTANCE.addListener(filterSettings);
            // The callback must know its item before download starts, since every callback
            // resolves the item through it. Each download hands it its own item again before each
            // call, so a download still running when another filter is tapped updates its own item.
            this.downloadListener.setSettings(filterSettings);
            ArtFilterDownloader.INSTANCE.downloadAll(getContext(), filterSettings.id, new Listener2() {
                @Override
                public void onStart(DownloadResult downloadResult) {
                    downloadListener.setSettings(filterSettings);
                    downloadListener.onStart(downloadResult);
                }

                @Override
                public void onProgress(int i) {
                    downloadListener.setSettings(filterSettings);
                    downloadListener.onProgress(i);
                }

                @Override
                public void onFinish(@Nullable DownloadResult downloadResult, boolean z) {
                    downloadListener.setSettings(filterSettings);
                    downloadListener.onFinish(downloadResult, z);
                }

                @Override
                public void onFailure(DownloadResult downloadResult) {
                    downloadListener.setSettings(filterSettings);
                    downloadListener.onFailure(downloadResult);
                }
            });
        }
    }

    @Override // app.core.lib.common.feature.listener.EventTracker
    public void onFilterPayClick(int i, FilterSettings filterSettings) {
        // Without a pay listener a paid tap behaves like a normal one; with one, the selection
        // waits in the pending fields until applyPendingSelection is called.
        if (this.payAdvanceClickListener == null) {
            onFilterClick(i, filterSettings);
            return;
        }
        this.pendingIndex = i;
        this.pendingItem = filterSettings;
        this.payAdvanceClickListener.onFilterPayClick(i, filterSettings);
    }

    public final int calculateScrollOffset(int i) {
        // Treats each item as spanning 72 dp and returns the distance from the current scroll
        // position to item i's start. Example: at 2 px per dp, 72 dp is 144 px; for i = 3 that
        // gives 432, and with 200 px already scrolled the result is 232, so smoothScrollBy moves
        // 232 px further right.
        return ((int) (((float) i) * DensityUtil.dpToPx(getContext(), 72.0f))) - this.recyclerView.computeHorizontalScrollOffset();
    }

    public void unselectAll() {
        // After this any tap, including one on the filter that was selected, passes the index
        // check in onFilterClick.
        this.adapter.clearSelection();
        this.selectedIndex = -1;
    }

    /**
     * This callback and the SeekBar callbacks below do nothing; download progress reaches items
     * only through downloadListener.
     */
    @Override
    public void onFilterProgress(int i) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
