package app.core.ui.feature.gallery.list.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import app.core.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.core.ui.feature.StringDecoder2;
import app.util.gate.FeatureGate;
import kotlin.jvm.internal.Intrinsics;

public final class FilterViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView icon;
    public final ImageView thumb;
    public final ConstraintLayout container;

    public FilterViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.a1r);
        this.thumb = view.findViewById(R.id.z7);
        this.container = view.findViewById(R.id.a3o);
    }

    public final void bind(AdItem item, String query) {
        if (item != null) {
            this.icon.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
            this.container.setSelected(Intrinsics.areEqual(item.getKey(), query));
            String key = item.getKey();
            if (Intrinsics.areEqual(key, StringDecoder2.decode("AA5d"))) {
                this.icon.setImageResource(R.drawable.afg);
                int v = (int) DimenUtils.dp(this.itemView.getContext(), 6.0f);
                this.thumb.setPadding(v, v, v, v);
                this.thumb.setImageResource(R.drawable.agi);
                return;
            }
            if (Intrinsics.areEqual(key, StringDecoder2.decode("UQ=="))) {
                this.icon.setImageResource(FeatureGate.shared.isEnabled() ? R.drawable.afn : R.drawable.afg);
                int v = (int) DimenUtils.dp(this.itemView.getContext(), 6.0f);
                this.thumb.setPadding(v, v, v, v);
                this.thumb.setImageResource(R.drawable.agj);
                return;
            }

            this.icon.setImageResource(R.drawable.afg);
            this.thumb.setPadding(0, 0, 0, 0);
            Glide.with(this.thumb.getContext()).load(item.getText()).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(this.thumb);
        }
    }
}
