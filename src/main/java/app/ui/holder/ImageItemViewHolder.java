package app.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.util.gate.FeatureGate;
import app.gallery.holder2.PhotoItem;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItemViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ConstraintLayout container;
    public final ImageView badge;
    public final ImageView thumbnail;

    public ImageItemViewHolder(View itemView) {
        super(itemView);
        this.badge = itemView.findViewById(R.id.a1r);
        this.thumbnail = itemView.findViewById(R.id.z7);
        this.container = itemView.findViewById(R.id.a3o);
    }

    public final void bind(PhotoItem item, String currentId) {
        if (item == null) return;

        badge.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
        container.setSelected(Intrinsics.areEqual(item.getId(), currentId));
        final String id = item.getId();
        if (Intrinsics.areEqual(id, StringKeys.decode("AA5d"))) {
            badge.setImageResource(R.drawable.afg);
            int padding = (int) DimenUtils.dpToPx(itemView.getContext(), 6);
            thumbnail.setPadding(padding, padding, padding, padding);
            thumbnail.setImageResource(R.drawable.agi);
        } else if (Intrinsics.areEqual(id, StringKeys.decode("UQ=="))) {
            badge.setImageResource(FeatureGate.INSTANCE.isEnabled()
                    ? R.drawable.afn : R.drawable.afg);
            int padding = (int) DimenUtils.dpToPx(itemView.getContext(), 6);
            thumbnail.setPadding(padding, padding, padding, padding);
            thumbnail.setImageResource(R.drawable.agj);
        } else {
            badge.setImageResource(R.drawable.afg);
            thumbnail.setPadding(0, 0, 0, 0);
            Glide.with(thumbnail.getContext())
                    .load(item.getPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(thumbnail);
        }
    }
}
