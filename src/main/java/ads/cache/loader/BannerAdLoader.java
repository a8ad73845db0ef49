package ads.cache.loader;

import android.content.Context;
import android.view.ViewGroup;

import app.analytics.events.AnalyticsEvents;

/**
 * Loads a banner ad of a placement into its container. No ad network is linked into this build:
 * start records the request and the container stays empty.
 */
public class BannerAdLoader {
    public static class Companion {
        /** The banner ad type. */
        public static final int type = 1;
    }

    public final Context context;
    public final int placement;
    public final String unitId;
    public final int type;
    public final ViewGroup container;
    public boolean started;

    public BannerAdLoader(Context context, int placement, String unitId, int type, ViewGroup container) {
        this.context = context;
        this.placement = placement;
        this.unitId = unitId;
        this.type = type;
        this.container = container;
    }

    public void start() {
        started = true;
        AnalyticsEvents.sink("banner_load", placement, unitId, type);
    }

    /** The listener of the ad's events: only the ad network would call it, and none is linked, so it is not kept. */
    public void setCallback(lib.ads.base.common.loader.FlatBufferHelper.EventTracker callback) {
    }

    /** Shows the loaded ad for a scene: the request is recorded, the container stays empty (no ad is loaded). */
    public void show(String scene) {
        AnalyticsEvents.sink("banner_show", placement, unitId, scene);
    }

    public void release() {
        started = false;
        container.removeAllViews();
    }
}
