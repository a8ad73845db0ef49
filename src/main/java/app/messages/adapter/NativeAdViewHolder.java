/*
 * Caches the four views that a native ad row needs, found by id when the holder is built.
 * AdFeedAdapter resizes the ad view and passes all four into the PageRequest that loads the ad
 * into this row.
 */
package app.messages.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bxxjandroid.cameraaccts.R;
import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import app.ui.base.BaseListAdapter;

public final class NativeAdViewHolder extends BaseListAdapter.BaseViewHolder {
    public TTNativeAdView adView;
    public ConstraintLayout constraintLayout;
    public FrameLayout frameLayout;
    public GromoreMediaLayout mediaLayout;

    public final TTNativeAdView getAdView() {
        return this.adView;
    }

    public final FrameLayout getFrameLayout() {
        return this.frameLayout;
    }

    public final GromoreMediaLayout getMediaLayout() {
        return this.mediaLayout;
    }

    public final ConstraintLayout getConstraintLayout() {
        return this.constraintLayout;
    }

    /**
     * Each lookup yields null if the inflated layout has no view with that id, and AdFeedAdapter
     * checks only the ad view for null before resizing it.
     */
    public NativeAdViewHolder(View view) {
        super(view);
        this.adView = (TTNativeAdView) view.findViewById(R.id.bj);
        this.frameLayout = (FrameLayout) view.findViewById(R.id.of);
        this.constraintLayout = (ConstraintLayout) view.findViewById(R.id.aak);
        this.mediaLayout = (GromoreMediaLayout) view.findViewById(R.id.u9);
    }
}
