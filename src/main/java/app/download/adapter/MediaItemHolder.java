package app.download.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;

import kotlin.jvm.internal.Intrinsics;
import app.util.gate.FeatureGate;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.image.util.FilterConfig;
import app.ui.base.BaseListAdapter;

public final class MediaItemHolder extends BaseListAdapter.BaseViewHolder {

    public ImageView thumbnail;
    public ImageView selectIcon;
    public ImageView statusIcon;
    public LinearLayout progressLayout;
    public View progressContainer;
    public SeekBar progressBar;
    public TextView titleView;

    public MediaItemHolder(View itemView) {
        super(itemView);
        
        // Initialize views
        thumbnail = itemView.findViewById(R.id.z6);
        selectIcon = itemView.findViewById(R.id.z4);
        statusIcon = itemView.findViewById(R.id.a03);
        progressLayout = itemView.findViewById(R.id.a7j);
        progressContainer = itemView.findViewById(R.id.abr);
        progressBar = itemView.findViewById(R.id.am8);
        titleView = itemView.findViewById(R.id.azq);
    }
    
    /**
     * Binds media item data to views for display
     * @param data The download item containing media details
     * @param selectedId Hash code of the currently selected item ID, used for UI highlighting
     */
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
        
        // Set media title
        titleView.setText(data.getTitle());
        
        // Configure status indicator based on feature gate state
        statusIcon.setVisibility(View.GONE);
        if (!data.isCompleted()) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(FeatureGate.INSTANCE.isEnabled() ? 
                    R.drawable.afn : R.drawable.afg);
        }
        
        // Show or hide progress layout based on item state
        if (!data.isCompleted() && FilterConfig.INSTANCE.containsId(data.getId())) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            progressLayout.setVisibility(View.GONE);
        }
        
        // Determine if item is currently selected
        final boolean isItemSelected = data.getTaskId().hashCode() == selectedId;
        
        // Configure selection state visuals
        if (Intrinsics.areEqual(data.getTitle(), StringKeys.get(""))) {
            selectIcon.setSelected(false);
            thumbnail.setSelected(isItemSelected);
            titleView.setVisibility(View.GONE);
        } else {
            selectIcon.setSelected(isItemSelected);
            thumbnail.setSelected(false);
            titleView.setVisibility(isItemSelected ? View.GONE : View.VISIBLE);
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
