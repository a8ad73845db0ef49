/*
 * Banner ad holder that inflates its layout into itself, keeps the banner frame and a delete icon,
 * and runs the onCloseAd callback when the icon is tapped.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import common.ext.core.lib.ads.widget.BaseAdLayout;

import app.ads.core.AdManager;

import lang.CallbackResult;
import kotlin.jvm.functions.Function0;

public final class CloseAdView extends BaseAdLayout {
    /**
     * Run on each tap of the delete icon; null makes taps do nothing, and the returned value is
     * ignored.
     */
    public Function0<CallbackResult> onCloseAd;
    public FrameLayout adContainer;
    public ImageView deleteView;

    public CloseAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public final Function0<CallbackResult> getOnCloseAd() {
        return this.onCloseAd;
    }

    public final void setOnCloseAd(Function0<CallbackResult> function0) {
        this.onCloseAd = function0;
    }

    public final void initView() {
        View.inflate(getContext(), R.layout.ad_banner_ad_item, this);
        View findViewById = findViewById(R.id.banner_ad_container);
        this.adContainer = (FrameLayout) findViewById;
        ImageView imageView = (ImageView) findViewById(R.id.iv_delete);
        this.deleteView = imageView;
        // findViewById gives null when the inflated layout has no such id, and the icon setup is
        // then skipped.
        if (imageView != null) {
            AdManager.Factory sharedInstances = AdManager.FACTORY;
            Context context = imageView.getContext();
            // The icon shows only when the ad manager for this context reports enabled, otherwise
            // it is GONE and takes no space; this is checked once, at construction.
            imageView.setVisibility(sharedInstances.get(context).isEnabled() ? View.VISIBLE : View.GONE);
            imageView.setOnClickListener(view -> onCloseClicked(this, view));
        }
    }

    /**
     * onCloseAd is read at click time, so a callback set after construction still takes effect.
     */
    public static final void onCloseClicked(CloseAdView closeAdView, View view) {
        Function0<CallbackResult> function0 = closeAdView.onCloseAd;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
