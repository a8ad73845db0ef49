package app.tricks.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.ads.util.StringKeys;
import app.tricks.core.studio.main.R;
import app.preview.model.PreviewItem;
import app.ui.base.DimenUtils;
import app.bitmap.util.DisplayUtils;
import app.sdk.device.AppFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TricksSelectAdapter extends RecyclerView.Adapter<TricksSelectAdapter.TricksSelectViewHolder> {
    public final int type;
    public List<PreviewItem> items;
    public PreviewItem selectedItem;
    public Function2<? super Integer, ? super PreviewItem, Unit> listener;

    public TricksSelectAdapter(int type) {
        super();

        this.type = type;
        DisplayUtils.getScreenWidth(AppFacade.getContext());
    }

    // Type
    public final int getType() {
        return type;
    }

    // Set Data
    public final void setItems(List<PreviewItem> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    // Set Selected Item
    public final void setSelectedItem(PreviewItem item) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    // Set Item Click Callback
    public final void setOnClickCallback(Function2<? super Integer, ? super PreviewItem, Unit> callback) {
        listener = callback;
    }

    public final int getSpacing() {
        Context context = AppFacade.getContext();
        switch (type) {
            case 2:
                return (int) DimenUtils.dpToPx(context, 15f);
            case 3:
                return (int) DimenUtils.dpToPx(context, 14f);
            default:
                return (int) DimenUtils.dpToPx(context, 20f);
        }
    }

    public final int getItemWidth(int type) {
        Context context = AppFacade.getContext();
        float screenWidth = DisplayUtils.getScreenWidth(AppFacade.getContext());
        switch (type) {
            case 2:
                // about 3.2 items fit the width, minus 40dp padding and three spacings
                return (int) ((screenWidth - DimenUtils.dpToPx(context, 40f) - 3 * getSpacing()) / 3.2f);
            case 3:
                // half of the width, minus 40dp padding and one spacing
                return (int) ((screenWidth - DimenUtils.dpToPx(context, 40f) - getSpacing()) / 2f);
            default:
                // a third of the width, minus 40dp padding and two spacings
                return (int) ((screenWidth - DimenUtils.dpToPx(context, 40f) - 2 * getSpacing()) / 3f);
        }
    }

    @Override
    public TricksSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (type == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tricks_select_less_view, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tricks_select_view, parent, false);
        }

        // set item fixed width
        view.getLayoutParams().width = getItemWidth(type);
        return new TricksSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TricksSelectViewHolder holder, int position) {
        if (items != null) {
            PreviewItem item = items.get(position);
            if (item != null) {
                if (Intrinsics.areEqual(item.getType(), StringKeys.get(""))) {
                    holder.getIcon().setBackgroundResource(R.color.color_ececec);
                    holder.getSelectIcon().setBackgroundResource(R.color.transparent);
                    Glide.with(holder.itemView).clear(holder.getIcon());
                    holder.getTitleView().setText("");
                    holder.itemView.setOnClickListener(null);
                    return;
                }
                boolean selected = Intrinsics.areEqual(selectedItem, item);
                holder.getSelectIcon().setBackgroundResource(selected ? R.drawable.rectangle_color_primary_10dp : R.color.transparent);
                holder.getTitleView().getPaint().setFakeBoldText(selected);
                holder.getTitleView().setTextColor(ContextCompat.getColor(holder.getTitleView().getContext(), selected ? R.color.colorPrimary : R.color.color_666666));

                // Load image
                Glide.with(holder.itemView)
                        .load(item.getIcon())
                        .into(holder.getIcon());
                holder.getTitleView().setText(item.getTitle());

                holder.itemView.setOnClickListener(v -> {
                    if (Intrinsics.areEqual(selectedItem, item)) {
                        return;
                    }
                    if (listener != null) {
                        listener.invoke(position, item);
                    }
                });
            }
        }
    }

    public static final class TricksSelectViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivSelect;
        public final ImageView ivIcon;
        public final TextView tvTitle;

        public TricksSelectViewHolder(View view) {
            super(view);
            ivSelect = view.findViewById(R.id.ivSelect);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvTitle = view.findViewById(R.id.tv_title);
        }

        public final ImageView getSelectIcon() {
            return ivSelect;
        }

        public final ImageView getIcon() {
            return ivIcon;
        }

        public final TextView getTitleView() {
            return tvTitle;
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
