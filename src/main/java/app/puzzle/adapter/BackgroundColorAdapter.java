package app.puzzle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.x.r.rarl;

import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.cache.model.ArrayRes;
import app.cache.model.IdRes2;
import app.cache.model.LayoutRes2;
import app.cache.model.ResourceId;

public class BackgroundColorAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.ColorViewHolder> {
    public String[] colors;
    public int selectedPosition = -1;
    public OnColorSelectListener listener;
    public Context context;

    public BackgroundColorAdapter(Context context) {
        colors = context.getResources().getStringArray(ArrayRes.puzzle_back_colors);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.item_puzzle_background_color, parent, false);
        return new ColorViewHolder(view);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public final void setItemMargins(@NonNull ColorViewHolder holder, float start, float end) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.colorView.getLayoutParams();
        layoutParams.setMarginStart(DisplayUtils.dpToPx(context, start));
        layoutParams.setMarginEnd(DisplayUtils.dpToPx(context, end));
        holder.colorView.setLayoutParams(layoutParams);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        int color = Color.parseColor(colors[position]);
        holder.background.setBackgroundColor(color);

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorSelect(color, position);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

        if (selectedPosition == position) {
            holder.selected.setBackgroundResource(IdRes2.common_bac_selected_border);
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }


        if (color == Color.parseColor(StringKeys.get("")) && selectedPosition != position) {
            holder.selected.setBackgroundResource(IdRes2.common_bac_gray_border);
            holder.selected.setVisibility(View.VISIBLE);
        }

        if (position == 0) {
            setItemMargins(holder, 16, 4);
        } else {
            setItemMargins(holder, 4, 4);
        }
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView background;
        public ImageView selected;
        public rarl colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(ResourceId.iv_background);
            selected = itemView.findViewById(ResourceId.iv_selected);
            colorView = itemView.findViewById(ResourceId.rarl_color);
        }
    }

    public interface OnColorSelectListener {
        void onColorSelect(int color, int position);
    }
}
