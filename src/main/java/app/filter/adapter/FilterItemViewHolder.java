/*
 * Draws one filter as a list row, showing its name, preview icon, paid badge, overlay with
 * progress, and selection highlight, and handles taps on the row. bind draws the whole row, while
 * bindPayload refreshes only the overlay or selection state and the unlock view, so selection
 * changes need no image reload. Both methods store the filter that onClick reads, so a tap before
 * any bind does nothing. Taps are ignored while the filter's enabled flag is set. Otherwise a
 * restricted paid filter goes to the tracker's pay callback and any other filter goes to the
 * listener.
 */
package app.filter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.l.camera.lite.business.view.FilterListViewLayout;

import com.bxxjandroid.cameraaccts.R;

import app.device.info.RapidClickGuard;
import app.launch.ui.core.model.Toggle;
import app.launch.ui.core.model.ToggleHolder;
import app.image.util.FilterConfig;
import app.filter.Filter;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.edit.edit.edit.listener.FilterEntry;
import app.ui.filter.FilterItem;

public class FilterItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Filter filter = null;

    public FilterEntry tracker;
    public Context context;

    public ImageView iconView;
    public ImageView originView;
    public ImageView selectIconView;
    public TextView nameView;
    public ImageView buyTipView;
    public View obscurationView;
    public SeekBar progressBar;
    public FilterClickListener listener;
    public View unlockView;
    /**
     * The mode is fixed when the holder is constructed and is compared with CUT_EDIT when the
     * unlock view's visibility is set.
     */
    public FilterListViewLayout.EventTracker mode;

    public FilterItemViewHolder(View itemView, FilterClickListener listener,
                                FilterEntry tracker, FilterListViewLayout.EventTracker mode) {
        super(itemView);
        context = itemView.getContext();
        this.listener = listener;
        this.tracker = tracker;
        this.iconView = itemView.findViewById(R.id.iv_icon_view);
        this.selectIconView = itemView.findViewById(R.id.iv_icon_select_view);
        this.nameView = itemView.findViewById(R.id.tv_name_view);
        this.buyTipView = itemView.findViewById(R.id.iv_need_buy_tip);
        this.obscurationView = itemView.findViewById(R.id.obscuration_view);
        this.progressBar = itemView.findViewById(R.id.sb_download_progress);
        this.unlockView = itemView.findViewById(R.id.ll_unlock);
        this.originView = itemView.findViewById(R.id.iv_origin_view);
        this.mode = mode;
        // The whole row view is the tap target, handled by onClick below.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // When RapidClickGuard reports a rapid click, the tap is dropped entirely.
        if (!RapidClickGuard.isRapidClick()) {
            if (filter == null || filter.enabled) return;
            // The pay path needs all three: a non-null tracker, needBuy set, and FilterConfig
            // reporting the id, as a string, as restricted. Without a tracker, even a restricted
            // filter goes to the normal listener. Both callbacks get 0 as their first argument.
            if (tracker != null && filter.needBuy && FilterConfig.instance.isRestricted(String.valueOf(filter.id))) {
                tracker.onFilterPayClick(0, filter);
            } else {
                if (listener != null) {
                    listener.onFilterClick(0, filter);
                }
            }
        }

    }

    public void bind(final FilterItem item, Object selectedFilter, Bitmap bg) {
        filter = item.filter;
        String name = filter.name;
        // Only a filter named exactly "Original", compared case-sensitively, shows the localized
        // string and the origin marker instead of its own name.
        if ("Original".equals(name)) {
            nameView.setText(R.string.original);
            originView.setVisibility(View.VISIBLE);
        } else {
            nameView.setText(name);
            originView.setVisibility(View.GONE);
        }
        iconView.setTag(null);
        // fromSource 0 shows a bundled drawable, or the original background for "Original".
        // fromSource 1 loads previewUrl through Glide with both source and transformed images
        // cached on disk. Any other value leaves the icon as an earlier bind set it.
        if (filter.fromSource == 0) {
            int resId = item.filter.localDrawableId;
            if ("Original".equals(name))
                resId = R.drawable.res_original_bg;
            iconView.setImageResource(resId);
        } else if (filter.fromSource == 1) {
            Glide.with(context).load(filter.previewUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iconView);
        }
        // The badge is hidden first so that a recycled row that showed a paid filter does not keep
        // it. When shown, it uses the vip icon if ToggleHolder returns a toggle that is on, and
        // the try icon otherwise.
        buyTipView.setVisibility(View.GONE);
        if (filter.needBuy) {
            buyTipView.setVisibility(View.VISIBLE);

            Toggle toggle = ToggleHolder.accessor.getToggle();
            if (toggle != null && toggle.isOn()) {
                buyTipView.setImageResource(R.drawable.icon_vip);
            } else {
                buyTipView.setImageResource(R.drawable.icon_try);
            }
        }

        if (mode == FilterListViewLayout.EventTracker.CUT_EDIT
                && filter.needBuy
                && FilterConfig.instance.isRestricted(String.valueOf(filter.id))) {
            unlockView.setVisibility(View.GONE);
        } else {
            unlockView.setVisibility(View.GONE);
        }
        // While enabled is set, the overlay and a progress bar at filter.progress cover the row
        // and selection is not reapplied. selectedFilter is cast to Filter, so it must be a Filter
        // or null.
        if (filter.enabled) {
            obscurationView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(filter.progress);
        } else {
            bindSelection(item, ((Filter) selectedFilter));
        }
    }

    /**
     * Selection is decided by Filter.equals against selectedFilter, and null means nothing is
     * selected. A selected row highlights its icon and marker and hides its name. The "Original"
     * row always keeps its name and marker unselected, though its icon can still be highlighted.
     */
    public final void bindSelection(FilterItem item, Filter selectedFilter) {
        this.obscurationView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        boolean isSelected = selectedFilter != null && selectedFilter.equals(item.filter);
        this.iconView.setSelected(isSelected);
        selectIconView.setSelected(isSelected);
        nameView.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        if ("Original".equals(item.filter.name)) {
            selectIconView.setSelected(false);
            nameView.setVisibility(View.VISIBLE);
        }
    }

    public void recycle() {
    }

    /**
     * The partial redraw used for payload updates leaves the name, icon and badge as the last full
     * bind drew them.
     */
    public void bindPayload(FilterItem item, Object selectedFilter) {
        filter = item.filter;
        if (filter.enabled) {
            obscurationView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(filter.progress);
        } else {
            bindSelection(item, ((Filter) selectedFilter));
        }

        if (mode == FilterListViewLayout.EventTracker.CUT_EDIT
                && filter.needBuy
                && FilterConfig.instance.isRestricted(String.valueOf(filter.id))) {
            unlockView.setVisibility(View.GONE);
        } else {
            unlockView.setVisibility(View.GONE);
        }
    }

}
