package app.image.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.download.adapter.DownloadItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * RecyclerView adapter for a list of selectable images.
 */
public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ItemHolder> {
    public final String path;
    public final Function3<Integer, DownloadItem, String, Unit> callback;
    public List<DownloadItem> items;
    public int selectedIndex;

    // Debounce: clicks within 300 ms of the last accepted one are ignored
    public long lastClickTime = 0L;

    public ImageAdapter(String path,
                        Function3<? super Integer, ? super DownloadItem, ? super String, Unit> callback) {
        this.path = path;
        this.callback = (Function3<Integer, DownloadItem, String, Unit>) callback;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateItems(List<DownloadItem> list) {
        if (list != null) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int i) {
        int position = holder.getLayoutPosition();
        DownloadItem item = items.get(i);

        if (this.selectedIndex == i) {
            holder.getContainer().setBackground(
                    ContextCompat.getDrawable(holder.getContainer().getContext(), R.drawable.pb)
            );
        } else {
            holder.getContainer().setBackground(
                    ContextCompat.getDrawable(holder.getContainer().getContext(), R.color.b9)
            );
        }

        holder.getTitle().setText(item.getTitle());

        try {
            RequestBuilder<Bitmap> builder = Glide.with(holder.getImage().getContext())
                    .asBitmap()
                    .load(i == 0 ? (path != null ? path : "") : item.getThumbPath())
                    .placeholder(R.drawable.w0)
                    .error(R.drawable.w0);
            builder.into(holder.getImage());
        } catch (Exception ignored) {}

        holder.itemView.setOnClickListener((View v) -> {
            long now = System.currentTimeMillis();
            if (now - lastClickTime < 300L) return;
            lastClickTime = now;
            selectedIndex = position;
            callback.invoke(position, item, item.labelFor(StringsKt.toIntOrNull(item.getTitle2()) != null ? Integer.parseInt(item.getTitle2()) : 1));
        });
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.k5, viewGroup, false);
        return new ItemHolder(view);
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final FrameLayout container;

        public ItemHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.b2v);
            this.image = itemView.findViewById(R.id.z2);
            this.container = itemView.findViewById(R.id.qa);
        }

        public ImageView getImage() { return this.image; }
        public FrameLayout getContainer() { return this.container; }
        public TextView getTitle() { return this.title; }
    }
}
