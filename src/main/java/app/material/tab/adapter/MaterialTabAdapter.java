/*
 * Shows TimeRangeItem entries as tabs whose width is fixed from the screen width, keeps one
 * selected item, and hands a click callback to each view holder. Changing the selection rebinds
 * every row so each holder can redraw against the current selectedItem.
 */
package app.material.tab.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseListAdapter;
import app.bitmap.util.DisplayUtils;
import app.ads.callbacks.LayoutIds;
import app.chat.emoji.TimeRangeItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialTabAdapter extends BaseListAdapter<TimeRangeItem> {

    /**
     * Passed into each holder when it is created, so setCallback must run before holders exist;
     * later changes do not reach holders already built.
     */
    public Function2<? super Integer, ? super TimeRangeItem, Unit> clickCallback;
    public TimeRangeItem selectedItem;
    public final void setCallback(Function2<? super Integer, ? super TimeRangeItem,
            Unit> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public final void setSelectedItem(TimeRangeItem selectedItem) {
        this.selectedItem = selectedItem;
        // Rebinds every row so both the old and the new selected tab redraw.
        notifyItemRangeChanged(0, getDataList().size(), false);
    }

    public final int selectItemIndex(String id) {
        int idx = 0;
        for (TimeRangeItem timeRangeItem : getDataList()) {
            if (Intrinsics.areEqual(timeRangeItem.getId(), id)) {
                setSelectedItem(timeRangeItem);
                return idx;
            }
            idx++;
        }
        // When no id matches, the list size is returned, e.g. 3 for a three-item list, and the
        // selection is left unchanged.
        return idx;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = getInflater(viewGroup.getContext());
        View view = inflater.inflate(LayoutIds.item_material_tap_view, viewGroup, false);
        int screenWidth = (int) DisplayUtils.getScreenWidth(view.getContext());
        // Each tab takes 1/4.5 of the screen width
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // On a 1080 px wide screen this gives 240 px, so four and a half tabs fit across.
        layoutParams.width = (int) (screenWidth / 4.5F);
        return new PictureItemViewHolder(view, clickCallback);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        final TimeRangeItem timeRangeItem = getData(i);
        if (timeRangeItem == null) return;
        PictureItemViewHolder pictureItemViewHolder = null;
        if (baseViewHolder instanceof PictureItemViewHolder) {
            pictureItemViewHolder = (PictureItemViewHolder) baseViewHolder;
        }
        if (pictureItemViewHolder != null) {
            pictureItemViewHolder.bind(timeRangeItem, selectedItem, i);
        }
    }
}
