/*
 * Binds one FilterSettings entry to a row of the filter list and turns a tap on the row into a
 * callback. bind stores the position and settings that onClick later reads, fills in the label,
 * icon, download progress and VIP badge, then calls updateSelection to show the selected state.
 * Until bind has run, settings is null and taps do nothing. A tap marks the entry selected and
 * hands it either to the pay callback of the entry listener or to the click listener.
 */
package app.launch.ui.core.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.image.Throttle;
import app.ads.util.common.res.FilterRowIds;
import app.ads.util.common.res.FilterListDrawables;
import app.launch.ui.core.model.ToggleHolder;
import app.launch.ui.core.model.Toggle;
import app.image.util.FilterConfig;
import app.ui.filter.FilterSettings;
import app.filter.edit.edit.edit.listener.FilterClickListener;
import app.filter.edit.edit.edit.listener.FilterEntry;

public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView iconView;
    public TextView nameView;
    public ImageView needBuyTipView;
    public ImageView selectView;
    public View obscurationView;
    public View unlockView;
    public SeekBar progressBar;

    /**
     * Set by bind and read by onClick. The holder keeps a reference to the caller's object, not a
     * copy, so flags set on it here change the caller's entry too.
     */
    public FilterSettings settings;
    public int position;
    public FilterClickListener clickListener;
    public FilterEntry entryListener;

    public FilterViewHolder(View view, FilterClickListener clickListener, FilterEntry entryListener) {
        super(view);
        this.clickListener = clickListener;
        this.entryListener = entryListener;
        iconView = view.findViewById(FilterRowIds.iv_icon_view);
        selectView = view.findViewById(FilterRowIds.iv_icon_select_view);
        selectView.setBackgroundResource(FilterListDrawables.cutout_res_round_selected_bg);
        nameView = view.findViewById(FilterRowIds.tv_name_view);
        needBuyTipView = view.findViewById(FilterRowIds.iv_need_buy_tip);
        obscurationView = view.findViewById(FilterRowIds.obscuration_view);
        unlockView = view.findViewById(FilterRowIds.ll_unlock);
        progressBar = view.findViewById(FilterRowIds.sb_download_progress);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (Throttle.isAllowed() && settings != null) {
            // Only the data flag changes here; the row's views are not refreshed, so the highlight
            // shows only after updateSelection or bind runs again for this entry.
            settings.selected = true;
            if (entryListener != null) {
                // VIP filters found by the config go to the entry listener instead of the click listener
                if (settings.vip && FilterConfig.instance.isVipId(String.valueOf(settings.id))) {
                    entryListener.onFilterPayClick(position, settings);
                } else {
                    if (clickListener != null) clickListener.onFilterClick(position, settings);
                }
            } else if (clickListener != null) {
                // With no entry listener, every tap, VIP or not, goes to the click listener.
                clickListener.onFilterClick(position, settings);
            }
        }
    }

    public void bind(int position, FilterSettings settings) {
        this.position = position;
        this.settings = settings;
        String name = settings.label;
        nameView.setText(name);
        iconView.setTag(null);

        // The progress bar is shown only while the entry is downloading and is hidden otherwise,
        // so a recycled row does not keep an earlier entry's bar.
        if (this.settings.downloading) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(this.settings.progress);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        int iconRes = settings.iconRes;
        iconView.setImageResource(iconRes);

        if (this.settings.vip && FilterConfig.instance.isVipId(String.valueOf(this.settings.id))) {
            unlockView.setVisibility(View.GONE);
        } else {
            unlockView.setVisibility(View.GONE);
        }

        // The badge is hidden first and shown again only for vip entries. It uses the vip icon
        // when the toggle exists and is on, and the try icon when the toggle is null or off.
        needBuyTipView.setVisibility(View.GONE);
        if (this.settings.vip) {
            needBuyTipView.setVisibility(View.VISIBLE);
            Toggle toggle = ToggleHolder.accessor.getToggle();
            if (toggle != null && toggle.isOn()) {
                needBuyTipView.setImageResource(FilterListDrawables.icon_vip);
            } else {
                needBuyTipView.setImageResource(FilterListDrawables.icon_try);
            }
        }

        updateSelection(settings);
    }

    public void reset() {}

    public final void updateSelection(FilterSettings settings) {
        // The obscuration view is hidden on every call. Selection is shown on exactly one view: on
        // the icon itself for the original entry, and on the separate selectView overlay for every
        // other entry. The other view is set unselected, so a recycled row cannot show both.
        obscurationView.setVisibility(View.GONE);
        // id 1000 is the "original" entry, shown without a name
        if (settings.id == 1000) {
            nameView.setVisibility(View.GONE);
            iconView.setSelected(settings.selected);
            selectView.setSelected(false);
        } else {
            nameView.setVisibility(View.VISIBLE);
            iconView.setSelected(false);
            selectView.setSelected(settings.selected);
        }
    }
}
