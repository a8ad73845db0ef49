package ads.gromore.feed.render;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** A GroMore feed ad with its mediation manager; its view is the ad's own. */
public final class MediationNativeAd {
    public final TTFeedAd ad;
    public final MediationNativeManager manager;

    public MediationNativeAd(TTFeedAd ad, MediationNativeManager manager) {
        this.ad = ad;
        this.manager = manager;
    }

    public View getAdView() {
        return ad.getAdView();
    }
}
