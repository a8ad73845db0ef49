package app.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A list adapter over a list of items; subclasses create and bind the item holders, overriding
 * onCreateItemHolder/onBindItemHolder, onCreateItemViewHolder/onBindItemViewHolder or createItemHolder/bindItemHolder.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder> {
    public final List<T> items = new ArrayList<>();
    /** Told of a tap on an item view, with the item's position; null for none. */
    public Function2<? super View, ? super Integer, ?> itemClickListener;

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no item holder");
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
    }

    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public void onBindItemHolder(BaseViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public final List<T> getItems() {
        return items;
    }

    public final List<T> getDataList() {
        return items;
    }

    /** The item at position, or null outside the list. */
    public final T getData(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setItems(List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /** Replaces the items (as setItems). */
    public void setData(List<? extends T> data) {
        setItems(data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindItemHolder(holder, position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                    itemClickListener.invoke(v, at);
                }
            });
        }
    }

    public void setItemClickListener(Function2<? super View, ? super Integer, ?> listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A selector cell widthDp wide: the icon with the download progress over it, and a one-line title below. */
    public static BaseViewHolder newIconCell(ViewGroup parent, float widthDp) {
        Context context = parent.getContext();
        int width = (int) DimenUtils.dpToPx(context, widthDp);
        int icon = width - (int) DimenUtils.dpToPx(context, 8f);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout box = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        box.addView(image, new FrameLayout.LayoutParams(icon, icon));
        TextView progress = new TextView(context);
        progress.setGravity(Gravity.CENTER);
        progress.setTextColor(Color.WHITE);
        box.addView(progress, new FrameLayout.LayoutParams(icon, icon));
        cell.addView(box);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        cell.addView(title, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(cell);
    }

    /** Shows an item in a cell that newIconCell made; a progress below 0 shows none. */
    public static void bindIconCell(BaseViewHolder holder, CharSequence title, String icon, int progress, boolean selected) {
        LinearLayout cell = (LinearLayout) holder.itemView;
        FrameLayout box = (FrameLayout) cell.getChildAt(0);
        ImageView image = (ImageView) box.getChildAt(0);
        TextView name = (TextView) cell.getChildAt(1);
        name.setText(title);
        cell.setSelected(selected);
        name.setSelected(selected);
        ((TextView) box.getChildAt(1)).setText(progress >= 0 ? progress + "%" : "");
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(image).load(icon).into(image);
        }
    }
}
