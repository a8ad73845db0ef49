package app.ui.effect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.List;

import app.image.util.ImageUtils;
import app.carousel.CarouselItem;
import app.carousel.CarouselControl;

public class EffectCarouselAdapter extends RecyclerView.Adapter {
    public CarouselControl tracker;
    public Context context;
    public Boolean nightMode;
    public List<CarouselItem> items;

    public EffectCarouselAdapter(@NonNull Context context) {
        this.context = context;
        nightMode = ImageUtils.isNightMode(context);
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EffectViewHolder) {
            ((EffectViewHolder) holder).bind(tracker, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.d8, parent, false);
        return new EffectViewHolder(view);
    }

    public void setItems(CarouselControl tracker) {
        this.tracker = tracker;
        this.items = tracker.getItems();
        this.notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
    }

    public class EffectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View root;
        public View button;
        public TextView label;
        public int position;
        public CarouselControl tracker;

        public EffectViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            button = itemView.findViewById(R.id.a74);
            label = itemView.findViewById(R.id.b22);
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (tracker != null) {
                tracker.setIndex(position);
            }
        }

        public void bind(CarouselControl tracker, int position) {
            this.tracker = tracker;
            this.position = position;
            label.setText(tracker.getItems().get(this.position).getLabel());
            if (tracker.getIndex() == position) {
                label.setBackgroundResource(R.drawable.fa);
                label.setTextColor(Color.WHITE);
            } else {
                label.setBackgroundColor(Color.TRANSPARENT);
                if (tracker.isSelected()) {
                    label.setTextColor(label.getContext().getResources().getColor(R.color.i3));
                } else {
                    label.setTextColor(Color.WHITE);
                }
            }
            if (nightMode) {
                updateLayout(this.position);
            }
        }

        // Collapses the item at index 1; the others get a fixed height
        public final void updateLayout(int filterIndex) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (filterIndex == 1) {
                root.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            } else {
                root.setVisibility(View.VISIBLE);
                params.height = app.cache.image.DisplayUtil.dpToPx(CameraApp.getGlobalContext(), 40.0F);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            root.setLayoutParams(params);
        }
    }
}
