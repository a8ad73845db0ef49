package app.core.base.common.ui.feature.editor.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.DisplayUtils;
import app.core.base.common.data.model.template.menu.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The template strip's cells (snow.TemplateStripView): cover and name, 72dp wide; a tap hands on the position. */
public final class AppConfig extends RecyclerView.Adapter<AppConfig.Holder> {
    public final Context context;
    public final Function1<Integer, Unit> onClick;
    public final List<MenuItem> items = new ArrayList<>();
    public int selectedIndex = -1;

    public AppConfig(Context context, Function1<Integer, Unit> onClick) {
        this.context = context;
        this.onClick = onClick;
    }

    public final void setItems(List<? extends MenuItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int width = (int) DisplayUtils.dp(context, 72f);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(cover, new LinearLayout.LayoutParams(width, width));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        cell.addView(name, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell, cover, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MenuItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.itemView.setSelected(position == selectedIndex);
        if (item.getCoverUrl() != null) {
            Glide.with(holder.cover).load(item.getCoverUrl()).into(holder.cover);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onClick.invoke(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;

        public Holder(LinearLayout itemView, ImageView cover, TextView name) {
            super(itemView);
            this.cover = cover;
            this.name = name;
        }
    }
}
