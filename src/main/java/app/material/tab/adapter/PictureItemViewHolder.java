package app.material.tab.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.ads.callbacks.ColorIds;
import app.ads.callbacks.DrawableIds;
import app.ads.callbacks.ViewIds;
import app.chat.emoji.TimeRangeItem;
import app.ui.base.BaseListAdapter.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.text.StringUtils;

public final class PictureItemViewHolder extends BaseViewHolder {
    public final FrameLayout iconContainer;
    public final ImageView iconView;
    public final TextView titleView;
    public final Function2<Integer, TimeRangeItem, Unit> clickCallback;

    public PictureItemViewHolder(View view, Function2<? super Integer, ? super TimeRangeItem, Unit> callback) {
        super(view);
        this.clickCallback = (Function2<Integer, TimeRangeItem, Unit>) callback;
        this.iconContainer = (FrameLayout) this.itemView.findViewById(ViewIds.fl_icon_container);
        this.iconView = (ImageView) this.itemView.findViewById(ViewIds.iv_icon);
        this.titleView = (TextView) this.itemView.findViewById(ViewIds.tv_title);
    }

    public final void bind(TimeRangeItem item, TimeRangeItem selectedItem, int index) {
        boolean isSelected = false;
        if (selectedItem != null) {
            if (StringUtils.isEqual(item.getStartTime(), selectedItem.getStartTime(), false, 2, null)) {
                isSelected = true;
            }
        }
        FrameLayout frameLayout = this.iconContainer;
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(isSelected ? DrawableIds.rectangle_ff4600_10dp : ColorIds.transparent);
        }
        ImageView imageView = this.iconView;
        if (imageView != null) {
            Glide.with(this.itemView)
                    .load(item.getIconUrl())
                    .override(400, 400)
                    .into(imageView);
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(item.getTitle());
        }
        FrameLayout frameLayout1 = this.iconContainer;
        if (frameLayout1 != null) {
            frameLayout1.setOnClickListener(it -> onItemClick(PictureItemViewHolder.this, index, item, it));
        }
    }

    public static final void onItemClick(PictureItemViewHolder holder, int pos, TimeRangeItem item, View view) {
        Function2<Integer, TimeRangeItem, Unit> callback = holder.clickCallback;
        if (callback != null) {
            callback.invoke(pos, item);
        }
    }
}
