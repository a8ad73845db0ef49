package app.pager.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import snow.IconItemView;

import app.core.ui.base.BaseListAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardAdapter extends BaseListAdapter<PageItem> {
    public float rotation;

    public int margin;

    public int itemSize;

    public void setItemSize(int size) { this.itemSize = size; }

    public ClickInvoker clickInvoker;
    public LongClickInvoker longClickInvoker;
    public int screenHeight;
    public float dragOffset;

    public void setClickInvoker(ClickInvoker invoker) { this.clickInvoker = invoker; }

    public void setLongClickInvoker(LongClickInvoker invoker) { this.longClickInvoker = invoker; }

    public void setScreenHeight(int height) { this.screenHeight = height; }

    public void setDragOffset(float offset) { this.dragOffset = offset; }

    /** The space around each item (see setMargin). */
    public void setSpacing(int spacing) { setMargin(spacing); }

    public void submitItems(java.util.ArrayList<PageItem> items) { setItems(items); }

    public float getRotation() {
        return this.rotation;
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent ,int viewType) {
        View inflate = getInflater(parent.getContext()).inflate(R.layout.jh, parent, false);

        // 同步宽高
        ViewGroup.LayoutParams params = inflate.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;

        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        PageItem item = getData(position);

        // 载荷为 1 时直接重新绑定视图
        boolean isPayloadUpdate = Intrinsics.areEqual(CollectionsKt.firstOrNull(payloads), 1);

        if (isPayloadUpdate && item != null) {

            ItemHolder itemHolder = holder instanceof ItemHolder ? (ItemHolder) holder : null;

            if (itemHolder == null) return;

            ((ItemHolder) itemHolder).bind(item, rotation);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder holder, int position) {
        PageItem item = getData(position);

        if (item == null) return;

        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setMargins(0, margin*2);

            ((ItemHolder) holder).bind(item, rotation);
        }
        holder.itemView.setOnClickListener(v -> {
            if (clickInvoker != null) clickInvoker.invoke(v, holder.getBindingAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickInvoker != null) longClickInvoker.invoke(v, holder.getBindingAdapterPosition());
            return longClickInvoker != null;
        });
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }


    public static final class ItemHolder extends BaseListAdapter.BaseViewHolder {

        public final IconItemView icon;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.fy);
        }

        public void bind(PageItem item, float rotation) {

            if (item.isHidden()) {

                if (icon != null) {
                    icon.setVisibility(View.INVISIBLE);
                }

            } else {
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
            }

            if (icon != null) {

                icon.setElementInfo(item);

                icon.setIcon(item.getCurrentValue());

                if (!(icon.getRotation() == rotation)) icon.setRotation(rotation);
            }
        }

        public void setMargins(int start, int end) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMarginStart(start);
                ((ViewGroup.MarginLayoutParams) params).setMarginEnd(end);
            }
        }

    }
}
