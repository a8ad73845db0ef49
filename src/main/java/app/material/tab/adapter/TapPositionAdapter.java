package app.material.tab.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseListAdapter;
import app.bitmap.util.DisplayUtils;
import app.ads.callbacks.LayoutIds;
import app.chat.emoji.TimeRangeItem;
import app.sdk.device.AppFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TapPositionAdapter extends BaseListAdapter<TimeRangeItem> {
    public int selectedIndex;
    public float itemSize;
    public Function2<? super View, ? super Integer, Unit> onItemClick;

    public final void setOnItemClick(Function2<? super View, ? super Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public TapPositionAdapter() {
        new ArrayList<>();
        itemSize = (DisplayUtils.getScreenWidth(AppFacade.getContext()) - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52.0F, AppFacade.getContext().getResources().getDisplayMetrics())) / 4;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(int value) {
        this.selectedIndex = value;
        notifyDataSetChanged();
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = this.getInflater(parent.getContext()).inflate(LayoutIds.item_tap_position_view, parent, false);
        view.getLayoutParams().width = (int) itemSize;
        view.getLayoutParams().height = (int) itemSize;
        return new FusionItemViewHolder(view);
    }

    public final void setData(List<TimeRangeItem> data, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (data != null) {
            this.setItems(data);
        }
    }

    @Override
    public void onBindItemViewHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        TimeRangeItem data = this.getData(position);
        if (data == null) {
            return;
        }

        FusionItemViewHolder fusionHolder = null;
        if (holder instanceof FusionItemViewHolder) {
            fusionHolder = (FusionItemViewHolder) holder;
        }
        FusionItemViewHolder vh = fusionHolder;
        if (vh != null) {
            vh.bind(data, this.selectedIndex == position);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(v, position);
            }
        });
    }
}
