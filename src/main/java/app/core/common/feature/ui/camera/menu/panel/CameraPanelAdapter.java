package app.core.common.feature.ui.camera.menu.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.bitmap.util.DisplayUtils;
import app.core.common.feature.config.common.ThemeConfig;
import app.core.common.feature.ui.camera.menu.FilterViewHolder;
import app.ui.common.common.common.core.DarkModeStateManager;

public class CameraPanelAdapter extends RecyclerView.Adapter<CameraPanelAdapter.ItemHolder> {
    public List<FilterViewHolder> items;
    public Context context;
    public final int itemSize;
    public Callback2 callback;
    public int selectedIndex;

    public CameraPanelAdapter(Context context, List<FilterViewHolder> items) {
        this.context = context;
        this.items = items;

        final float screenWidth = DisplayUtils.getScreenWidth(context);
        final float padding = DisplayUtils.dpToPx(this.context, 52.0F);
        itemSize = (int) ((screenWidth - padding) / 4f);
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.k6, parent, false));
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void selectItem(int index) {
        if (index >= 0 && index < items.size()) {
            items.get(selectedIndex).setSelected(false);
            items.get(index).setSelected(true);
            selectedIndex = index;
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        final FilterViewHolder itemData = items.get(position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
        params.width = params.height = itemSize;
        holder.container.setLayoutParams(params);
        holder.title.setText(itemData.getTitle());

        if (ThemeConfig.INSTANCE.isEnabled()) {
            holder.badge.setImageResource(R.drawable.afn);
        } else {
            holder.badge.setImageResource(R.drawable.afg);
        }

        holder.badge.setVisibility(itemData.isNew() && !DarkModeStateManager.INSTANCE.isActive() ? View.VISIBLE : View.GONE);
        if (position == 0) {
            holder.background.setBackgroundResource(R.drawable.gu);
        } else {
            holder.background.setBackgroundResource(R.drawable.gt);
        }
        holder.background.setSelected(itemData.isSelected());
        holder.icon.setImageResource(itemData.getIconRes());
        holder.container.setOnClickListener(v -> {
            items.get(selectedIndex).setSelected(false);
            itemData.setSelected(true);

            if (callback != null) {
                callback.onItemClick(itemData);
            }
            selectedIndex = position;
            notifyDataSetChanged();
        });
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView background;
        public ImageView icon;
        public ImageView badge;
        public TextView title;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.gg);
            background = itemView.findViewById(R.id.z4);
            icon = itemView.findViewById(R.id.a0h);
            badge = itemView.findViewById(R.id.a1r);
            title = itemView.findViewById(R.id.ax3);
        }
    }

    public interface Callback2 {
        void onItemClick(FilterViewHolder itemData);
    }
}
