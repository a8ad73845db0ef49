package app.cache.ui;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.home.banner.holder.Banner2;

/** Reports a header banner's show and click, with the banner's id and the place it stands. */
public final class PageLogger {
    public static final PageLogger INSTANCE = new PageLogger();

    private PageLogger() {
    }

    public void logShow(Banner2 banner, Object extra, String position) {
        AnalyticsEvents.reportShow(StringKeys.decode(""), null, position, extra, null, null, null, null, null,
                String.valueOf(banner.getBannerActivityId()), null, null, 0, null);
    }

    public void logClick(Banner2 banner, Object extra, String position) {
        AnalyticsEvents.reportClick(StringKeys.decode(""), null, position, null, extra, null, null, null, null,
                String.valueOf(banner.getBannerActivityId()), null, null, null, null, null, null, null, 0, null);
    }
}
