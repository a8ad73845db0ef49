/*
 * Watches a container's child list for the removal of one particular ad view. When that view
 * leaves that container, it writes a log line through AdLogSink under the adapter's placement id,
 * built from the adapter's tag, ad source and title. It then reports the dismissal to the
 * adapter's AdSdk, if one is set.
 */
package ad.fullscreen.loader;

import android.view.View;
import android.view.ViewGroup;

import app.ads.nativeview.contract.AdSdk;
import app.image4.AdLogSink;
import app.ads.util.StringKeys;
import kotlin.jvm.internal.Intrinsics;

public final class ChildViewChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final ViewGroup container;
    public final View originalAdView;
    public final TTFeedNativeAdapter adapter;

    public ChildViewChangeListener(ViewGroup container, View originalAdView, TTFeedNativeAdapter adapter) {
        this.container = container;
        this.originalAdView = originalAdView;
        this.adapter = adapter;
    }

    /**
     * Additions are ignored; only the removal of the watched view counts as a dismissal.
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    // Reports the ad as dismissed once the original ad view is removed from its container.
    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Both parent and child must match, so removing any other child, or removing this view
        // from a different parent, does nothing.
        if (Intrinsics.areEqual(parent, container) && Intrinsics.areEqual(child, originalAdView)) {
            AdLogSink.INSTANCE.log(adapter.getPlacementId(), TTFeedNativeAdapter.getAdTag(adapter) + StringKeys.decode("QY+A6ojw4NH3xoTvirz6zEJWOy4JA1UxOwgPTgcIDAVPMAlIUBkwLjEnBA==") + adapter.getAdSource() + StringKeys.decode("TUpNPQQTDmk0HxUTeDE9DhlwMVA=") + adapter.getAdTitle());
            AdSdk adSdk = adapter.getAdSdk();
            // getAdSdk may return null, in which case only the log line is written.
            if (adSdk != null) {
                adSdk.onAdDismissed();
            }
        }
    }
}
