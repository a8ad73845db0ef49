package app.camera.core.feature.preview.marquee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.view.marquee.MarqueeView;

import java.util.List;

public final class MarqueeAdapter extends RecyclerView.Adapter<MarqueeAdapter.MarqueeViewHolder> {
    public List<MarqueeView.MarqueeItem> items;

    public final void setItems(List<MarqueeView.MarqueeItem> items) {
        this.items = items;
    }

    public MarqueeAdapter() {
    }

    @Override
    public MarqueeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.k3, parent, false);
        return new MarqueeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MarqueeViewHolder mMarqueeViewHolder, int idx) {
        List<MarqueeView.MarqueeItem> list = this.items;
        if (list != null && !list.isEmpty()) {
            // The item count is unbounded, so positions wrap around the list
            if (idx > list.size() - 1) {
                mMarqueeViewHolder.bind(list.get(idx % list.size()));
            } else {
                mMarqueeViewHolder.bind(list.get(idx));
            }

        }
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public static final class MarqueeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public MarqueeViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.zu);
            this.image = (ImageView) view;
            View view2 = itemView.findViewById(R.id.azc);
            this.title = (TextView) view2;
        }

        public final void bind(MarqueeView.MarqueeItem it) {
            CharSequence imageUrl = it.getImageUrl();
            boolean hasImage = imageUrl.length() > 0;
            if (hasImage) {
                Glide.with(this.itemView.getContext()).load(it.getImageUrl()).into(this.image);
            }

            this.title.setText(it.getText());
        }
    }
}
