package ads.cache.loader;

import android.content.Context;
import android.view.ViewGroup;

import app.analytics.events.AnalyticsEvents;

/**
 * Loads a banner ad of a placement into its container. No ad network is linked into this build:
 * start records the request and the container stays empty.
 */
public class AdLoader2 {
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

    public AdLoader2(Context context, int placement, String unitId, int type, ViewGroup container) {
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

    public void release() {
        started = false;
        container.removeAllViews();
    }
}
