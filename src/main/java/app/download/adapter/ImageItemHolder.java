package app.download.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import kotlin.jvm.internal.Intrinsics;
import app.util.gate.FeatureGate;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.ui.base.BaseListAdapter;

public final class ImageItemHolder extends BaseListAdapter.BaseViewHolder {

    public ImageView thumbnail;
    public ImageView selectIcon;
    public ImageView statusIcon;
    public View progressContainer;
    public SeekBar progressBar;

    public ImageItemHolder(View itemView) {
        super(itemView);
        
        // Initialize views
        thumbnail = itemView.findViewById(R.id.z6);
        selectIcon = itemView.findViewById(R.id.z4);
        statusIcon = itemView.findViewById(R.id.a03);
        progressContainer = itemView.findViewById(R.id.abr);
        progressBar = itemView.findViewById(R.id.am8);
    }
    
    public final void bind(DownloadItem data, int selectedId) {
        if (data == null) return;
        
        // Fixed icon for the item whose title matches the empty key, thumbnail otherwise
        if (Intrinsics.areEqual(data.getTitle(), StringKeys.get(""))) {
            thumbnail.setTag(null);
            Glide.with(thumbnail).clear(thumbnail);
            thumbnail.setImageResource(R.drawable.pk);
        } else {
            ImageLoadKt.loadImageInto(thumbnail, data.getThumbPath(),
                    R.drawable.w0, R.drawable.w0,
                    DiskCacheStrategy.ALL,
                    false, false, 96, null);
        }
        
        // Configure status indicator based on feature gate state
        statusIcon.setVisibility(View.GONE);
        if (!data.isCompleted()) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(FeatureGate.INSTANCE.isEnabled() ? 
                    R.drawable.afn : R.drawable.afg);
        }
        
        // Determine if this item is selected
        final boolean isItemSelected = data.getTaskId().hashCode() == selectedId;
        
        // Configure selection state visuals
        if (Intrinsics.areEqual(data.getTitle(), StringKeys.get(""))) {
            selectIcon.setSelected(false);
            thumbnail.setSelected(isItemSelected);
        } else {
            selectIcon.setSelected(isItemSelected);
            thumbnail.setSelected(false);
        }
        
        // Hide progress indicators by default
        progressContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        
        // Show and update progress if the item has one
        if (data.getProgress() != -1) {
            selectIcon.setSelected(false);
            progressContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(data.getProgress());
        }
    }
}
