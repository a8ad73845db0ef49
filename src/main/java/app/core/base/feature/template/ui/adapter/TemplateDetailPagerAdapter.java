package app.core.base.feature.template.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.cache.pages2.Page;
import app.core.base.feature.core.ad.NativeAdItem;
import app.core.base.feature.core.listener.ItemRemoveListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The template detail pager's adapter: one page per template (its preview sized to the pager, a favourite
 * toggle in the corner) and, between them, native ad slots that can be closed.
 */
public final class TemplateDetailPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TEMPLATE = 0;
    private static final int TYPE_AD = 1;

    public final int imageWidth;
    public final int imageHeight;
    public final int itemWidth;
    public final ItemRemoveListener removeListener;
    public final Function1 onFavoriteClick;
    public Function2 onItemClick;
    public List<Object> items = new ArrayList<>();

    public TemplateDetailPagerAdapter(int imageWidth, int imageHeight, int itemWidth, ItemRemoveListener removeListener,
                        Function1 onFavoriteClick) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.itemWidth = itemWidth;
        this.removeListener = removeListener;
        this.onFavoriteClick = onFavoriteClick;
    }

    public void setOnItemClick(Function2 onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setItems(List<Object> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /** The list after an item left it (already told to the adapter with notifyItemRemoved). */
    public void updateItems(List<Object> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof NativeAdItem ? TYPE_AD : TYPE_TEMPLATE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(itemWidth > 0 ? itemWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView corner = new TextView(parent.getContext());
        corner.setTextColor(Color.WHITE);
        frame.addView(corner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new Holder(frame, cover, corner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        Object item = items.get(position);
        if (item instanceof NativeAdItem) {
            h.corner.setText("\u00d7");
            h.corner.setOnClickListener(v -> {
                int at = h.getBindingAdapterPosition();
                if (removeListener != null && at != RecyclerView.NO_POSITION) {
                    removeListener.onRemove(at);
                }
            });
            h.itemView.setOnClickListener(null);
            return;
        }
        Page page = (Page) item;
        Integer favorite = page.getBadge();
        h.corner.setText(favorite != null && favorite == 1 ? "\u2665" : "\u2661");
        h.corner.setOnClickListener(v -> {
            int at = h.getBindingAdapterPosition();
            if (onFavoriteClick != null && at != RecyclerView.NO_POSITION) {
                onFavoriteClick.invoke(at);
            }
        });
        h.itemView.setOnClickListener(v -> {
            int at = h.getBindingAdapterPosition();
            if (onItemClick != null && at != RecyclerView.NO_POSITION) {
                onItemClick.invoke(v, at);
            }
        });
        Glide.with(h.cover).load(page.getPreview()).into(h.cover);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView corner;

        Holder(View itemView, ImageView cover, TextView corner) {
            super(itemView);
            this.cover = cover;
            this.corner = corner;
        }
    }
}
