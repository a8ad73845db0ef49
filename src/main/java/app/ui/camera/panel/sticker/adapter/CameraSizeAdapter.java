package app.ui.camera.panel.sticker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import core.widget.view.FrameView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.ads.util.StringKeys;
import app.ads.util.ImageLoadKt;
import app.camera.legacy.params.CameraSizeInfo;

public class CameraSizeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CameraSizeInfo> items;
    public int rotateFrom = 0;
    public int rotation = 0;
    public MenuItem listener;
    public boolean enabled;

    public CameraSizeAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StickerViewHolder) {
            ((StickerViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cw, parent, false);
        return new StickerViewHolder(view);
    }

    public void setItems(List<CameraSizeInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void select(int from, int to) {
        items.get(from).selected = false;
        items.get(to).selected = true;
        notifyDataSetChanged();
    }

    public void setListener(MenuItem listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
        this.rotateFrom = -1;
        notifyDataSetChanged();
    }

    // Only items past rotateFrom get the current rotation
    public final void applyRotation(View view, int position) {
        if (position > rotateFrom) {
            view.setRotation(rotation);
        }
    }

    public interface MenuItem {
        void onItemClick(View view, int position);
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View clickArea;
        public TextView label;
        public ImageView icon;
        public int position;
        public FrameView frame;
        public View overlay;
        public SeekBar seekBar;

        public StickerViewHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.a5y);
            label = itemView.findViewById(R.id.axw);
            icon = itemView.findViewById(R.id.yi);
            clickArea.setOnClickListener(this);
            this.frame = itemView.findViewById(R.id.aj6);
            this.overlay = itemView.findViewById(R.id.abr);
            seekBar = itemView.findViewById(R.id.am8);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, position);
        }

        public void bind(CameraSizeInfo item, int position) {
            this.position = position;
            if (StringKeys.decode("").equals(item.value.label)) {
                label.setText(R.string.a0y);
            } else {
                label.setText(item.value.label);
            }
            if (item.value.kind == 0) {
                Glide.with(clickArea.getContext())
                        .load(Integer.valueOf(item.resId))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .into(icon);
            } else if (item.value.kind == 1) {
                Glide.with(clickArea.getContext())
                        .load(ImageLoadKt.toUrl(item.value.imagePath))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(icon);
            }

            if (enabled) {
                label.setTextColor(Color.BLACK);
            } else {
                label.setTextColor(Color.WHITE);
            }

            frame.setBackgroundResource(0);
            if (item.value.showSeekBar) {
                overlay.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                seekBar.setProgress(item.value.progress);
            } else {
                overlay.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                if (item.selected) {
                    frame.setBackgroundResource(R.drawable.f8);
                }
            }

            applyRotation(icon, position);
        }
    }
}
