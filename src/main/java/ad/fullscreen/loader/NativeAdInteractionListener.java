/*
 * Forwards a TTNativeAd's show and click callbacks to a TTFeedNativeAdapter. Every callback logs a
 * message under the adapter's placement id, made of the adapter's tag, a fixed text, the ad
 * source, a separator and the ad title. On show, the adapter's pauseAd runs before the AdSdk
 * receives the impression. On a normal click, recordClick runs before the AdSdk receives the
 * click. A creative click is only logged.
 */
package ad.fullscreen.loader;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.ads.nativeview.contract.AdSdk;
import app.image4.AdLogSink;
import app.ads.util.StringKeys;

public final class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {
    public final TTFeedNativeAdapter adapter;

    public NativeAdInteractionListener(TTFeedNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        // The message is assembled in a StringBuilder in the same order as the other callbacks, so
        // the log lines differ only in the fixed middle text.
        AdLogSink logSink = AdLogSink.INSTANCE;
        String placementId = adapter.getPlacementId();
        StringBuilder sb = new StringBuilder();
        sb.append(TTFeedNativeAdapter.getAdTag(adapter));
        sb.append(StringKeys.decode("QY+A6ojw4Nzk+IbOg7Pl8Y+zykUOBHgxPgkFTnxXQQ96BSBc"));
        sb.append(adapter.getAdSource());
        sb.append(StringKeys.decode("TUpNPQQTDmk0HxUTeDE9DhlwMVA="));
        sb.append(adapter.getAdTitle());
        // The show and creative-click messages end with a period; the onAdClicked message does
        // not.
        sb.append('.');
        logSink.log(placementId, sb.toString());
        // pauseAd runs on every show, even when no AdSdk is attached.
        TTFeedNativeAdapter.pauseAd(adapter);
        AdSdk adSdk = adapter.getAdSdk();
        // With a null AdSdk, the show is logged and the ad paused, but no impression is reported.
        if (adSdk != null) {
            adSdk.onAdImpression();
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        AdLogSink logSink = AdLogSink.INSTANCE;
        String placementId = adapter.getPlacementId();
        StringBuilder sb = new StringBuilder();
        sb.append(TTFeedNativeAdapter.getAdTag(adapter));
        // Nothing beyond this log line happens here: no click is recorded and the AdSdk is not
        // called.
        sb.append(StringKeys.decode("QY+xzovl5dzs0oT7s73Pyo277Ijm0RE6AyAOeicIAB5QIwgiBlA2BkhQGTAuMScE"));
        sb.append(adapter.getAdSource());
        sb.append(StringKeys.decode("TUpNPQQTDmk0HxUTeDE9DhlwMVA="));
        sb.append(adapter.getAdTitle());
        sb.append('.');
        logSink.log(placementId, sb.toString());
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        AdLogSink logSink = AdLogSink.INSTANCE;
        String placementId = adapter.getPlacementId();
        StringBuilder sb = new StringBuilder();
        sb.append(TTFeedNativeAdapter.getAdTag(adapter));
        sb.append(StringKeys.decode("QY+A6ojw4NH3xobogLDq2kJWOywFKVU8DgoPXXxXQQ96BSBc"));
        sb.append(adapter.getAdSource());
        sb.append(StringKeys.decode("TUpNPQQTDmk0HxUTeDE9DhlwMVA="));
        sb.append(adapter.getAdTitle());
        logSink.log(placementId, sb.toString());
        // The click is recorded on the adapter whether or not an AdSdk is present, and always
        // before the AdSdk is told.
        TTFeedNativeAdapter.recordClick(adapter);
        AdSdk adSdk = adapter.getAdSdk();
        if (adSdk != null) {
            adSdk.onAdClicked();
        }
    }
}
