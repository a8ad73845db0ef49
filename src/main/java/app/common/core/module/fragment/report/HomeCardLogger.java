package app.common.core.module.fragment.report;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.home.banner.holder.Banner2;

/** Reports a home top card shown: its id, its index among the cards and the place it stands. */
public final class HomeCardLogger {
    public static final HomeCardLogger INSTANCE = new HomeCardLogger();

    private HomeCardLogger() {
    }

    public void logCardShow(Banner2 card, int index, String position) {
        AnalyticsEvents.reportShow(StringKeys.decode(""), null, position, String.valueOf(index), null, null, null,
                null, null, String.valueOf(card.getBannerActivityId()), null, null, 0, null);
    }
}
