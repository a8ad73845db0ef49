package ad.fullscreen.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.SourcePair;
import app.ads.util.StringKeys;
import android.view.ViewGroup;
import com.bytedance.msdk.api.format.TTNativeAdView;
import ad.gromore.holder.Expandable;
import lang.CallbackResult;
import runtime.platform.functions.Callback2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.InitTrigger;
import app.image4.AdLogSink;
import ad.gromore.holder.NativeAdContainer;
import ads.gromore.feed.render.MediationNativeAd;
import app.mediation.ecpm.MediationInfoHelper;
import runtime.jvm.internal.Preconditions;

/**
 * One loaded CSJ feed ad of a placement and slot: its source and title for the log lines, the AdSdk its shows,
 * clicks, dismissals and failures are reported to, whether it has shown and been clicked, and its render failure.
 */
public final class TTFeedNativeAdapter {
    public final TTFeedAd feedAd;
    public final String placementId;
    public final String slotId;
    public SourcePair error;
    public AdSdk adSdk;
    public boolean shown;
    public boolean clicked;

    public TTFeedNativeAdapter(TTFeedAd feedAd, String placementId, String slotId) {
        this.feedAd = feedAd;
        this.placementId = placementId;
        this.slotId = slotId;
    }

    public static String getAdTag(TTFeedNativeAdapter adapter) {
        return StringKeys.decode("");
    }

    /** Marks the ad as shown. */
    public static void pauseAd(TTFeedNativeAdapter adapter) {
        adapter.shown = true;
    }

    public static void recordClick(TTFeedNativeAdapter adapter) {
        adapter.clicked = true;
    }

    /** The ad failed to render: the failure is kept. */
    public static void reportError(TTFeedNativeAdapter adapter, SourcePair error) {
        adapter.error = error;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSlotId() {
        return slotId;
    }

    /** The ad's image mode, as the SDK gives it. */
    public int getAdType() {
        return feedAd == null ? 0 : feedAd.getImageMode();
    }

    public String getAdSource() {
        return feedAd == null ? null : feedAd.getSource();
    }

    public String getAdTitle() {
        return feedAd == null ? null : feedAd.getTitle();
    }

    public AdSdk getAdSdk() {
        return adSdk;
    }

    public static final class RemoveAdViewCallback extends Lambda implements Callback2 {
        public final ViewGroup $group;
        public final TTNativeAdView $view;

        @Override // runtime.platform.functions.Callback2
        public Object invoke(Object obj) {
            apply((Expandable) obj);
            return CallbackResult.INSTANCE;
        }

        public RemoveAdViewCallback(ViewGroup group, TTNativeAdView view) {
            super(1);
            this.$group = group;
            this.$view = view;
        }

        public final void apply(Expandable expandable) {
            Intrinsics.checkNotNullParameter(expandable, StringKeys.decode("AA5vPAgWOFw4AhcPXRsCFQNfPAgT"));
            this.$group.removeView(this.$view);
            expandable.setExpanded(false);
        }
    }

    public static final class RenderListener implements MediationExpressRenderListener {
        public final TTFeedNativeAdapter this$0;
        public final NativeAdContainer $container;
        public final MediationNativeAd $nativeAd;

        public RenderListener(TTFeedNativeAdapter adapter, NativeAdContainer container,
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
                    RenderListener.renderAd(adapter, width, height, group, mediationNativeAd);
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
}
