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
import app.ui.base.res.values.AdLogger;
import u924u930.u92eu924u924u94du94du930u935.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u937u935u94du94du930u936u93eu92e.AppResources;
import app.ui.base.res.values.ViewIds;
import app.toast.ToastHelper;
import app.core.lib.common.feature.util.DpUtils;
import app.filter.CartoonFilterLoader;
import app.filter.CartoonFilterLoader.FilterTaskCallback;
import app.core.lib.common.feature.listener.EventTracker;
import app.core.lib.common.feature.listener.FilterClickListener;
import app.filter.adapter.FilterAdapter;
import app.core.lib.common.feature.adapter.FlatBufferHelper;
import app.core.lib.common.feature.adapter.DefaultMarker;
import app.ui.filter.FilterSettings;
import app.net.download.DownloadResult;

public class CFilterListViewLayout extends LinearLayout implements FilterClickListener<FilterSettings>, SeekBar.OnSeekBarChangeListener, EventTracker<FilterSettings> {
    public FilterAdapter adapter = null;
    public FilterClickListener filterClickListener;
    public List<FilterSettings> filterItems;
    public RecyclerView recyclerView;

    public FilterTaskCallback downloadListener = new FilterTaskCallback() {
        @Override // app.filter.CartoonFilterLoader.FilterTaskCallback
        public void onDownloadStart(DownloadResult downloadResult) {
            // Progress is reset on the item the loader resolves for this callback; nothing is
            // redrawn if no item is found.
            FilterSettings item = CartoonFilterLoader.INSTANCE.findById(currentIndex());
            if (item != null) {
                item.progress = 0;
                if (CFilterListViewLayout.this.adapter != null) {
                    CFilterListViewLayout.this.adapter.refresh();
                }
            }
        }

        @Override // app.filter.CartoonFilterLoader.FilterTaskCallback
        public void onProgress(int i) {
            FilterSettings item = CartoonFilterLoader.INSTANCE.findById(currentIndex());
            if (item != null) {
                item.progress = i;
                if (CFilterListViewLayout.this.adapter != null) {
                    CFilterListViewLayout.this.adapter.refresh();
                }
            }
        }

        @Override // app.filter.CartoonFilterLoader.FilterTaskCallback
        public void onDownloadFinished(@Nullable DownloadResult downloadResult, boolean z) {
            // Downloaded state is rechecked through the loader rather than taken from the callback
            // flag. The task is removed so a later selection can start a new download. The outer
            // listener hears of the selection only here, with the index recorded when the download
            // began.
            FilterSettings item = currentItem();
            if (item != null) {
                item.downloading = false;
                item.downloaded = CartoonFilterLoader.INSTANCE.checkDownloaded(CFilterListViewLayout.this.getContext(), item.id);
                CartoonFilterLoader.INSTANCE.removeTask(item.id);
                if (CFilterListViewLayout.this.adapter != null) {
                    CFilterListViewLayout.this.adapter.refresh();
                }
                if (CFilterListViewLayout.this.filterClickListener != null) {
                    CFilterListViewLayout cFilterListViewLayout = CFilterListViewLayout.this;
                    cFilterListViewLayout.filterClickListener.selectFilter(cFilterListViewLayout.selectedIndex, item);
                }
            }
        }

        @Override // app.filter.CartoonFilterLoader.FilterTaskCallback
        public void onDownloadFailed(DownloadResult downloadResult) {
            // The failure path is shared with direct callers, so item reset and toast live in one
            // place.
            CFilterListViewLayout.this.handleDownloadFailure(currentIndex());
        }
    };
    public EventTracker payAdvanceClickListener;
    /**
     * -1 in pendingIndex or selectedIndex means no filter is pending or selected.
     */
    public int pendingIndex = -1;
    public FilterSettings pendingItem = null;
    public int selectedIndex = -1;

    public CFilterListViewLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
        CartoonFilterLoader.INSTANCE.init();
    }

    public void setFilterClickListener(FilterClickListener filterClickListener2) {
        this.filterClickListener = filterClickListener2;
    }

    public void setFilterSelected(int i) {
        // Selection and scroll run 200 ms later and are skipped if the list, items or adapter are
        // null by then. The adapter decides the stored index.
        this.recyclerView.postDelayed(() -> {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null && this.filterItems != null && this.adapter != null) {
                this.selectedIndex = this.adapter.selectItem(i);
                recyclerView2.smoothScrollBy(calculateScrollOffset(this.selectedIndex), 0);
            }
        }, 200);
    }

    public void setPayAdvanceClickListener(EventTracker eventTracker) {
        this.payAdvanceClickListener = eventTracker;
    }

    public final void initViews(Context context) {
        inflate(context, AppResources.filter_list_view, this);
        this.recyclerView = (RecyclerView) findViewById(ViewIds.filterList);
        this.filterItems = DefaultMarker.loadFilters(context);
        CustomLayoutManager customLayoutManager = new CustomLayoutManager(context);
        customLayoutManager.setAutoMeasureEnabled(true);
        this.recyclerView.setLayoutManager(customLayoutManager);
        this.adapter = new FilterAdapter(this.filterItems, this, this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new FlatBufferHelper((int) DpUtils.dpToPixels(getContext(), 12.0f)));
    }

    public final void handleDownloadFailure(int i) {
        FilterSettings item = CartoonFilterLoader.INSTANCE.findById(i);
        if (item != null) {
            item.progress = 0;
            item.downloading = false;
            CartoonFilterLoader.INSTANCE.removeTask(i);
            if (this.adapter != null) {
                this.adapter.refresh();
            }
        }
        // The toast is shown even when no item matches, so the user always sees the failure.
        ToastHelper.showToast(getContext(), getContext().getString(AdLogger.store_download_fail));
    }

    /**
     * The pending fields are kept after use. A repeat call with the same index does nothing,
     * because selectFilter ignores the current index.
     */
    public void applyPendingSelection() {
        int i = this.pendingIndex;
        if (i != -1 && this.pendingItem != null) {
            selectFilter(i, this.pendingItem);
        }
    }

    @Override // app.core.lib.common.feature.listener.FilterClickListener
    public void selectFilter(int i, FilterSettings filterSettings) {
        // Choosing the already-selected index does nothing. Index 0 is applied at once without a
        // download. Any other index is marked selected now, but forwarded only after its download
        // finishes.
        if (i != this.selectedIndex) {
            List<FilterSettings> list = this.filterItems;
            int i2 = this.selectedIndex;
            // The old flag is cleared only when the previous index lies inside the list, so -1 is
            // safe.
            if (list != null && i2 >= 0 && i2 < list.size()) {
                this.filterItems.get(this.selectedIndex).selected = false;
            }
            this.selectedIndex = i;
            if (i == 0) {
                FilterClickListener filterClickListener2 = this.filterClickListener;
                if (filterClickListener2 != null) {
                    filterClickListener2.selectFilter(i, filterSettings);
                }
                this.adapter.notifyDataSetChanged();
                return;
            }
            CartoonFilterLoader.INSTANCE.prepare(filterSettings);
            // The callback must know its item before download starts, since every callback
            // resolves the item through it.
            this.downloadListener.setCurrentItem(filterSettings);
            CartoonFilterLoader.INSTANCE.download(getContext(), filterSettings.id, this.downloadListener);
        }
    }

    @Override // app.core.lib.common.feature.listener.EventTracker
    public void onFilterClicked(int i, FilterSettings filterSettings) {
        // With a pay listener set, the click is only recorded and passed on. Selection waits for
        // applyPendingSelection.
        if (this.payAdvanceClickListener == null) {
            selectFilter(i, filterSettings);
            return;
        }
        this.pendingIndex = i;
        this.pendingItem = filterSettings;
        this.payAdvanceClickListener.onFilterClicked(i, filterSettings);
    }

    public final int calculateScrollOffset(int i) {
        // Item positions are taken as 72 dp apart. For example, index 3 at density 2 is 432 px;
        // with the list already scrolled 100 px, this returns 332.
        return ((int) (((float) i) * DensityUtil.dpToPx(getContext(), 72.0f))) - this.recyclerView.computeHorizontalScrollOffset();
    }

    /**
     * After this, any index passed to selectFilter is treated as a change.
     */
    public void clearSelection() {
        this.adapter.resetSelection();
        this.selectedIndex = -1;
    }

    @Override
    public void onTabChanged(int i) {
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
