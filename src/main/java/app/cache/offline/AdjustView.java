package app.cache.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import app.ads.util.ImageLoadKt;
import app.ui.base.BaseListAdapter;
import app.util.gate.FeatureGate;

public final class AdjustView extends BaseListAdapter.BaseViewHolder {
    public ImageView photoView;
    public ImageView selectedView;
    public ImageView badgeView;
    public View progressContainer;
    public SeekBar progressBar;

    public AdjustView(final View root) {
        super(root);
        this.photoView = root.findViewById(R.id.z6);
        this.selectedView = root.findViewById(R.id.z4);
        this.badgeView = root.findViewById(R.id.a03);
        this.progressContainer = root.findViewById(R.id.abr);
        this.progressBar = root.findViewById(R.id.am8);
    }

    public final void bind(OfflineFilterItem item, int selectedId) {
        if (item != null) {
            if (item.getId() == 1500000) {
                this.photoView.setTag(null);
                Glide.with(this.photoView).clear(this.photoView);
                this.photoView.setImageResource(R.drawable.pk);
            } else {
                ImageLoadKt.loadImageInto(this.photoView,
                        item.getImagePath(),
                        R.drawable.w0,
                        R.drawable.w0,
                        DiskCacheStrategy.ALL,
                        false,
                        false,
                        96,
                        null
                );
            }
            this.badgeView.setVisibility(View.GONE);
            if (item.hasBadge()) {
                this.badgeView.setVisibility(View.VISIBLE);
                this.badgeView.setImageResource((FeatureGate.INSTANCE.isEnabled() ? R.drawable.afn : R.drawable.afg));
            }

            if (item.getId() == 1500000) {
                this.photoView.setSelected(item.getId() == selectedId);
                this.selectedView.setSelected(false);
            } else {
                this.photoView.setSelected(false);
                this.selectedView.setSelected(item.getId() == selectedId);
            }

            this.progressContainer.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            if (item.getProgress() != -1) {
                this.selectedView.setSelected(false);
                this.progressContainer.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.VISIBLE);
                this.progressBar.setProgress(item.getProgress());
            }
        }
    }
}
