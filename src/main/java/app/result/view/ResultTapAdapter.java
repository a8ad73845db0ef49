package app.result.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import app.ads.callbacks.ColorIds;
import app.ads.callbacks.DrawableIds;
import app.ads.callbacks.LayoutIds;
import app.bitmap.util.DisplayUtils;
import app.preview.model.PreviewItem;
import app.sdk.device.AppFacade;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultTapAdapter extends BaseListAdapter<PreviewItem> {
    public float itemWidth = (DisplayUtils.getScreenWidth(AppFacade.getContext()) - DimenUtils.dpToPx(AppFacade.getContext(), 80.0f)) / 3.5f;

    public int selectedPosition;

    public Function1<? super PreviewItem, Unit> tapListener;

    public static final void handleItemClick(ResultTapAdapter adapter, int position, PreviewItem item, View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        Function1<? super PreviewItem, Unit> listener = adapter.tapListener;
        if (listener != null) {
            listener.invoke(item);
        }
    }

    public final void setTapListener(Function1<? super PreviewItem, Unit> callback2) {
        this.tapListener = callback2;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemHolder(ViewGroup viewGroup, int i) {
        View inflate = getInflater(viewGroup.getContext()).inflate(LayoutIds.item_header_result_tap, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = (int) itemWidth;
        return new ItemViewHolder(inflate);
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder baseViewHolder, int i) {
        int i2;
        int i3;
        PreviewItem data = getData(i);
        if (data == null) {
            return;
        }
        BaseListAdapter.BaseViewHolder baseViewHolder2 = baseViewHolder instanceof ItemViewHolder ? baseViewHolder : null;
        ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder2;
        if (itemViewHolder == null) {
            return;
        }
        if (selectedPosition == i) {
            i2 = ColorIds.colorPrimary;
        } else {
            i2 = ColorIds.color_666666;
        }
        TextView titleView = itemViewHolder.getTitleView();
        if (titleView != null) {
            titleView.setText(data.getName());
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), i2));
        }
        ImageView iconView = itemViewHolder.getIconView();
        if (iconView != null) {
            Glide.with(itemViewHolder.itemView).load(data.getIcon()).into(iconView);
        }
        if (selectedPosition == i) {
            i3 = DrawableIds.bg_header_tap_selected;
        } else {
            i3 = DrawableIds.age_fusion_origin_bg;
        }
        View containerView = itemViewHolder.getRootView();
        if (containerView != null) {
            containerView.setBackgroundResource(i3);
            containerView.setOnClickListener(view -> handleItemClick(this, i, data, view));
        }
    }
}
