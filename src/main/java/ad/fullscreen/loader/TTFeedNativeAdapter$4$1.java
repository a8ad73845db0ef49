package ad.fullscreen.loader;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;
import app.image4.AdLogSink;
import ad.gromore.holder.NativeAdContainer;
import ads.gromore.feed.render.MediationNativeAd;
import app.mediation.ecpm.MediationInfoHelper;
import app.ads.util.StringKeys;
import runtime.jvm.internal.Preconditions;

public final class TTFeedNativeAdapter$4$1 implements MediationExpressRenderListener {
    public final TTFeedNativeAdapter this$0;
    public final NativeAdContainer $container;
    public final MediationNativeAd $nativeAd;

    public TTFeedNativeAdapter$4$1(TTFeedNativeAdapter adapter, NativeAdContainer container,
            MediationNativeAd nativeAd) {
        this.this$0 = adapter;
        this.$container = container;
        this.$nativeAd = nativeAd;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
    public void onAdClick() {
        AdLogSink EVENT = AdLogSink.EVENT;
        String placementId = this.this$0.getPlacementId();
        EVENT.send(placementId, TTFeedNativeAdapter.getAdTag(this.this$0) + StringKeys.decode("") + this.this$0.getSlotId() + StringKeys.decode("") + this.this$0.getAdType());
        TTFeedNativeAdapter.recordClick(this.this$0);
        AdSdk adSdk = this.this$0.getAdSdk();
        if (adSdk != null) {
            adSdk.onAdClicked();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
    public void onAdShow() {
        AdLogSink EVENT = AdLogSink.EVENT;
        String placementId = this.this$0.getPlacementId();
        EVENT.send(placementId, TTFeedNativeAdapter.getAdTag(this.this$0) + StringKeys.decode("") + this.this$0.getSlotId() + StringKeys.decode("") + this.this$0.getAdType() + "");
        TTFeedNativeAdapter.pauseAd(this.this$0);
        AdSdk adSdk = this.this$0.getAdSdk();
        if (adSdk != null) {
            adSdk.onAdImpression();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
    public void onRenderFail(View view, String msg, int code) {
        AdLogSink.log$default(AdLogSink.EVENT, this.this$0.getPlacementId(), TTFeedNativeAdapter.getAdTag(this.this$0) + StringKeys.decode("") + this.this$0.getSlotId() + StringKeys.decode("") + this.this$0.getAdType() + StringKeys.decode("") + code + StringKeys.decode("") + msg, null, 4, null);
        SourcePair adSourcePair = new SourcePair(InitTrigger.RENDER_FAIL, new ErrorInfo(String.valueOf(code), msg));
        TTFeedNativeAdapter.reportError(this.this$0, adSourcePair);
        AdSdk adSdk = this.this$0.getAdSdk();
        if (adSdk != null) {
            adSdk.onAdFailed(adSourcePair);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
    public void onRenderSuccess(View view, final float width, final float height, boolean isExpress) {
        ViewGroup group = this.$container.getAdContainer();
        final TTFeedNativeAdapter adapter = this.this$0;
        final MediationNativeAd mediationNativeAd = this.$nativeAd;
        // Attach the rendered ad view on the container's UI thread
        group.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                TTFeedNativeAdapter$4$1.renderAd(adapter, width, height, group, mediationNativeAd);
            }
        });
    }

    public static final void renderAd(TTFeedNativeAdapter this$0, float width, float height, ViewGroup group, MediationNativeAd mediationAd) {
        Preconditions.checkNotNullParameter(this$0, StringKeys.decode(""));
        Preconditions.checkNotNullParameter(group, StringKeys.decode(""));
        Preconditions.checkNotNullParameter(mediationAd, StringKeys.decode(""));
        AdLogSink.log$default(AdLogSink.EVENT, this$0.getPlacementId(), TTFeedNativeAdapter.getAdTag(this$0) + StringKeys.decode("") + this$0.getSlotId() + StringKeys.decode("") + this$0.getAdType() + StringKeys.decode("") + width + StringKeys.decode("") + height + StringKeys.decode("") + group.getMeasuredWidth() + StringKeys.decode("") + group.getMeasuredHeight() + ".", null, 4, null);
        View adView = mediationAd.getAdView();
        if (adView != null) {
            MediationInfoHelper.removeFromParent(adView);
            group.removeAllViews();
            group.addView(adView);
        }
    }
}
