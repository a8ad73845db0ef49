package app.photo.editor.puzzle.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.PazzleItem;

import kotlin.jvm.functions.Function3;

/**
 * The puzzle picker's photo grid: a tap picks a photo or, when picked, drops it again; the host hears of each, and of
 * a pick past the most photos a puzzle takes.
 */
public final class PuzzlePhotoAdapter extends RecyclerView.Adapter<PuzzlePhotoAdapter.PhotoHolder> {

    /** The picker screen that follows the picks. */
    public interface Companion {
        void onPhotoSelected(PazzleItem item, int maskPreset);

        void onPhotoRemoved(PazzleItem item, int maskPreset);

        void onReachLimit();
    }

    public Companion host;
    public final List<PazzleItem> items = new ArrayList<>();
    public final List<PazzleItem> selected = new ArrayList<>();
    public int maxCount = Integer.MAX_VALUE;
    // Told (position, its place among the picks, 1) when a tap drops a pick, so the later picks can be redrawn.
    public Function3<Integer, Integer, Integer, ?> onSelectionListener;

    public void setHost(Companion host) {
        this.host = host;
    }

    public void setItems(List<PazzleItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<PazzleItem> getSelected() {
        return selected;
    }

    public void setOnSelectionListener(Function3<Integer, Integer, Integer, ?> listener) {
        onSelectionListener = listener;
    }

    /** Redraws the dropped photo at startPos and the picks from routePosition on, whose places moved up. */
    public void removeItem(int startPos, int routePosition, int direct) {
        if (startPos >= 0 && startPos < items.size()) {
            notifyItemChanged(startPos);
        }
        for (int i = Math.max(routePosition, 0); i < selected.size(); i++) {
            int position = items.indexOf(selected.get(i));
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    /** Drops a pick that the picker removed itself (the host is not told again). */
    public void remove(PazzleItem item) {
        int route = selected.indexOf(item);
        if (route < 0) {
            return;
        }
        item.setSelected(false);
        selected.remove(route);
        removeItem(items.indexOf(item), route, 0);
    }

    // Picks the photo at position, or drops it when it is picked already.
    public void toggle(int position) {
        PazzleItem item = items.get(position);
        if (item.isSelected()) {
            int route = selected.indexOf(item);
            item.setSelected(false);
            selected.remove(item);
            if (host != null) {
                host.onPhotoRemoved(item, position);
            }
            if (onSelectionListener != null) {
                onSelectionListener.invoke(position, route, 1);
                return;
            }
        } else if (selected.size() >= maxCount) {
            if (host != null) {
                host.onReachLimit();
            }
            return;
        } else {
            item.setSelected(true);
            selected.add(item);
            if (host != null) {
                host.onPhotoSelected(item, position);
            }
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        PazzleItem item = items.get(position);
        Glide.with(holder.imageView).load(item.getUrl()).into(holder.imageView);
        holder.imageView.setSelected(item.isSelected());
        holder.imageView.setAlpha(item.isSelected() ? 0.5f : 1f);
        holder.imageView.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
    }

    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PhotoHolder(View view) {
            super(view);
            imageView = (ImageView) view;
        }
    }
}
