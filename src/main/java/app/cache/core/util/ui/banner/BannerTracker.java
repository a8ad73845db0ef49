package app.cache.core.util.ui.banner;

import app.home.banner.holder.Banner2;
import app.ads.util.StringKeys;
import app.web.StringEncoder;
import app.analytics.events.AnalyticsEvents;
import kotlin.text.StringsKt;

public final class BannerTracker {
    public static final BannerTracker INSTANCE = new BannerTracker();

    public final String resolveTitle(Banner2 banner) {
        return banner.isTitleEmpty() ? StringKeys.get("") : StringKeys.get("");
    }

    public final String resolveUrl(Banner2 banner) {
        if (banner.hasBannerUrl()) {
            String url = banner.getBannerUrl();
            // only a non-blank URL gets encoded
            if (url != null && !StringsKt.isBlank(url)) {
                return StringEncoder.INSTANCE.decode(banner.getBannerUrl());
            }
        }
        return banner.getBannerUrl();
    }

    public final void trackImpression(Banner2 banner, Integer position, String categoryName) {
        if (banner == null) return;

        String title = resolveTitle(banner);
        String url = resolveUrl(banner);

        if (url != null && StringsKt.contains(url, StringKeys.get(""), false)) {
            AnalyticsEvents.sendBannerEvent(StringKeys.get(""), null, null, categoryName, null, null, null, StringKeys.get(""), null, null, null, null, null, null, null, null, null, 130934, null);
        }

        String positionStr = position != null ? position.toString() : null;
        AnalyticsEvents.sendBannerEvent(StringKeys.get(""), null, null, categoryName, url, null, title, null, null, null, positionStr, null, null, null, null, null, null, 129958, null);
    }

    public final void trackClick(Banner2 banner, Integer position, String categoryName) {
        if (banner == null) return;

        String title = resolveTitle(banner);
        String url = resolveUrl(banner);

        String positionStr = position != null ? position.toString() : null;
        AnalyticsEvents.sendBannerClickEvent(StringKeys.get(""), null, categoryName, url, null, title, null, positionStr, null, null, null, null, 3922, null);
    }
}
