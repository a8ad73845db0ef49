package sdk.mediation.core.splash;

import ad.fullscreen.loader.SplashAdLoader;
import app.ads.nativeview.contract.AdLoadFailure;
import app.ads.nativeview.contract.PresenterLoadCallback;
import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.SourcePair;
import app.analytics.events.AnalyticsEvents;
import app.cache.image.ActivityTracker;
import app.mediation.config.BaseSplashRequest;
import app.mediation.config.SplashLoadInfo;
import experiment.flags.core.view.FlagView;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (app.ads.AdLoader): loads the splash ad of an ad unit through the app's
 * SplashAdLoader over the resumed activity, and reports how each splash ad request ended.
 */
public final class SplashAdManager {
    public static final SplashAdManager INSTANCE = new SplashAdManager();

    public SplashAdLoader load(String tag, String event, String key, BaseSplashRequest request, Object extra,
            Function1 onLoaded, Function1 onFailed) {
        SplashAdLoader loader = new SplashAdLoader();
        loader.load(ActivityTracker.getCurrentActivity(), new SplashLoadInfo(event, tag, key, request),
                new PresenterLoadCallback<FlagView<SplashLoadInfo>>() {
                    @Override
                    public void onView(FlagView<SplashLoadInfo> ad) {
                        onLoaded.invoke(ad);
                    }

                    @Override
                    public void onConfig(AdLoadFailure error) {
                        onFailed.invoke(new SourcePair(error.getTrigger(), (ErrorInfo) error.getExtras()));
                    }
                });
        return loader;
    }

    public void report(String key, String event, app.mediation.ecpm.AdFormat format, Object result) {
        AnalyticsEvents.sink("splash_ad", key, event, format, result);
    }
}
