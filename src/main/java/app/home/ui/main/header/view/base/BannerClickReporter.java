package app.home.ui.main.header.view.base;

import app.home.banner.holder.Banner2;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.cache.image.Throttle;
import app.sdk.device.AppFacade;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BannerClickReporter extends Lambda implements Function1 {
    public static final BannerClickReporter INSTANCE = new BannerClickReporter();

    public BannerClickReporter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        onBannerClick((Banner2) p1);
        return Unit.INSTANCE;
    }

    public final void onBannerClick(Banner2 banner) {
        if (!Throttle.allow()) {
            return;
        }
        AnalyticsEvents.sendEvent$default(StringKeys.decode("FQtbZA=="), null, null, null, null, null, StringKeys.decode("AgtUCg8ABFcwHw=="), null, null, String.valueOf(banner.getBannerActivityId()), null, null, null, null, null, null, null, 130494, null);
        banner.open(AppFacade.getContext(), StringKeys.decode("FQ9UJQEAHlwKGQAI"));
    }
}
