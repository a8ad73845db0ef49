package app.material.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.ads.callbacks.ViewIds;
import app.chat.emoji.TimeRangeItem;
import app.ui.base.BaseListAdapter;

/** One tap position: its icon and title, marked when it is the selected one. */
public final class FusionItemViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView iconView;
    public final TextView titleView;

    public FusionItemViewHolder(View view) {
        super(view);
        this.iconView = (ImageView) view.findViewById(ViewIds.iv_icon);
        this.titleView = (TextView) view.findViewById(ViewIds.tv_title);
    }

    public final void bind(TimeRangeItem item, boolean selected) {
        itemView.setSelected(selected);
        if (iconView != null) {
            Glide.with(itemView).load(item.getIconUrl()).into(iconView);
        }
        if (titleView != null) {
            titleView.setText(item.getTitle());
        }
    }
}
