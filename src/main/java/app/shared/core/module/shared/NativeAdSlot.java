package app.shared.core.module.shared;

import android.view.View;
import android.view.ViewGroup;

import ads.cache.loader.BannerAdLoader;

/** The native ad of a page: its loader and the container it fills. */
public final class NativeAdSlot {
    public final BannerAdLoader loader;
    public final ViewGroup container;

    public NativeAdSlot(BannerAdLoader loader, ViewGroup container) {
        this.loader = loader;
        this.container = container;
    }

    /** Asks for the ad and shows its container. */
    public void show() {
        loader.start();
        container.setVisibility(View.VISIBLE);
    }

    /** Whether an ad view is in the container. */
    public boolean isReady() {
        return container.getChildCount() > 0;
    }
}
