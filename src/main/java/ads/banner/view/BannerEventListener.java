/*
 * Callbacks a banner view reports for ad load and close, display, item clicks, refresh and
 * visibility changes.
 */
package ads.banner.view;

import app.provider.delegate.model.TypedPayload;

public interface BannerEventListener {
    void onAdClosed();

    void onAdLoaded();

    void onBannerShown();

    void onItemClick(TypedPayload element, int position);

    void onRefresh();

    void onVisibilityChanged(boolean isEmpty);
}
