package app.core.common.feature.ui.template.selector.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import app.cache.image.DensityUtil;
import app.cache.pages2.Page;

import kotlin.jvm.functions.Function1;

/**
 * The template selector's cells (snow.TemplateSelectorView): each template's picture and title, 72dp wide;
 * a tap hands on the position. Simple play shows the still cover instead of the animated preview.
 */
public final class ApiClient extends RecyclerView.Adapter<ApiClient.Holder> {
    public final Context context;
    public final Function1<Integer, ?> onClick;
    public final List<Page> data = new ArrayList<>();
    public int selectedPosition = -1;
    public boolean simplePlay;

    public ApiClient(Context context, Function1<Integer, ?> onClick) {
        this.context = context;
        this.onClick = onClick;
    }

    public final void setData(List<Page> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public final void setSimplePlay(boolean simplePlay) {
        this.simplePlay = simplePlay;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int width = DensityUtil.dpToPx(context, 72f);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(cover, new LinearLayout.LayoutParams(width, width));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        cell.addView(title, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell, cover, title);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Page page = data.get(position);
        holder.title.setText(page.getTitle());
        holder.itemView.setSelected(position == selectedPosition);
        String picture = simplePlay || TextUtils.isEmpty(page.getPreview()) ? page.getIcon() : page.getPreview();
        if (!TextUtils.isEmpty(picture)) {
            if (simplePlay) {
                Glide.with(holder.cover).asBitmap().load(picture).into(holder.cover);
            } else {
                Glide.with(holder.cover).load(picture).into(holder.cover);
            }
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
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;

        public Holder(LinearLayout itemView, ImageView cover, TextView title) {
            super(itemView);
            this.cover = cover;
            this.title = title;
        }
    }
}
