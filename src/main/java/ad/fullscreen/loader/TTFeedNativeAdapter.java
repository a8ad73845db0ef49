package ad.fullscreen.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.SourcePair;
import app.ads.util.StringKeys;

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
}
