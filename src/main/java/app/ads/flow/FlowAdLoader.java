/*
 * Issues loads and preloads for the main information-flow ad slot through the shared AdLoader, one
 * request per ad key. The *WithDefaults entry points fill omitted arguments from a bit mask,
 * mostly from Config, then call loadAds or showAds. Those loop over the keys and delegate to
 * loadSingleAd or preloadAdWithSize, which build an AdSize from width and height passed through
 * DisplayUtils.toDp. Loading reports each result and click through the caller's callbacks, while
 * showing only preloads and reports nothing back.
 */
package app.ads.flow;

import java.util.List;

import app.settings.config.Config;
import app.ui.util.DisplayUtils;

import ad.fullscreen.loader.AdLoader;
import app.mediation.config.AdSize;
import app.mediation.config.SizedSplashRequest;

import app.ui.page.view.ExtraMap;
import app.ui.page.view.PageTarget;
import app.ads.nativeview.contract.SourcePair;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Loader for main information flow advertisements.
 */
public final class FlowAdLoader {
    
    /**
     * Single shared instance; loadAds and showAds route each key through it rather than through
     * this.
     */
    public static final FlowAdLoader INSTANCE = new FlowAdLoader();

    /**
     * Default key list returned by getAdKeys; its one entry equals the hash default used by both
     * mask methods.
     */
    public static final List<String> AD_KEYS = CollectionsKt.listOf(new String[]{
        "main_info_flow_ad_key"
    });

    public final List<String> getAdKeys() {
        return AD_KEYS;
    }

    /**
     * Each default getter reads Config.INSTANCE at call time, so Config changes apply to the next
     * defaulted call.
     */
    public final long getDefaultTimeout() {
        return Config.INSTANCE.getTimeoutMillis();
    }

    public final String getDefaultPosition() {
        return Config.INSTANCE.getPosition();
    }

    public final String getDefaultCategory() {
        return Config.INSTANCE.getCategory();
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public static /* synthetic */ void loadAdsWithDefaults(
        FlowAdLoader flowAdLoader,
        List adKeys,
        float width,
        float height,
        String category,
        String position,
        String hash,
        Long timeout,
        boolean debug,
        Function1 onLoaded,
        Function1 onClicked,
        int size,
        Object obj
    ) {
        // Bit 1 sets adKeys to null, so loadAds then returns without any request; e.g. a mask of 6
        // keeps adKeys and defaults only width to 156 and height to 208.
        if ((size & 1) != 0) {
            adKeys = null;
        }
        if ((size & 2) != 0) {
            width = 156.0f;
        }
        if ((size & 4) != 0) {
            height = 208.0f;
        }
        if ((size & 8) != 0) {
            category = flowAdLoader.getDefaultCategory();
        }
        if ((size & 16) != 0) {
            position = flowAdLoader.getDefaultPosition();
        }
        if ((size & 32) != 0) {
            hash = "main_info_flow_ad_key";
        }
        if ((size & 64) != 0) {
            timeout = Long.valueOf(flowAdLoader.getDefaultTimeout());
        }
        // Bit 128 forces debug on; it is the one flag the show variant lacks.
        if ((size & 128) != 0) {
            debug = true;
        }

        flowAdLoader.loadAds(adKeys, width, height, category, position, hash, timeout, debug, onLoaded, onClicked);
    }

    public final void loadAds(
        List<String> adKeys,
        float width,
        float height,
        String category,
        String position,
        String hash,
        Long timeout,
        boolean debug,
        Function1<? super ExtraMap<SizedSplashRequest, PageTarget>, Unit> onLoaded,
        Function1<? super SourcePair, Unit> onClicked
    ) {
        // A null key list returns at once; an empty list likewise issues no request.
        if (adKeys == null) {
            return;
        }

        for (String adKey : adKeys) {
            // Each key gets its own request; a null position is sent as an empty string, while the
            // other nullable arguments pass through unchanged.
            INSTANCE.loadSingleAd(
                adKey,
                width,
                height,
                category,
                position == null ? "" : position,
                hash,
                timeout,
                debug,
                new Function1<ExtraMap<SizedSplashRequest, PageTarget>, Unit>() {
                    @Override
                    public Unit invoke(ExtraMap<SizedSplashRequest, PageTarget> result) {
                        // These wrappers let onLoaded and onClicked be null here, which
                        // loadSingleAd itself does not allow.
                        if (onLoaded != null) onLoaded.invoke(result);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<SourcePair, Unit>() {
                    @Override
                    public Unit invoke(SourcePair source) {
                        if (onClicked != null) onClicked.invoke(source);
                        return Unit.INSTANCE;
                    }
                }
            );
        }
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public static /* synthetic */ void showAdsWithDefaults(
        FlowAdLoader flowAdLoader,
        List adKeys,
        float width,
        float height,
        String category,
        String position,
        String hash,
        Long timeout,
        int size,
        Object obj
    ) {
        // Same bit layout as loadAdsWithDefaults minus bit 128, since showing takes no debug flag.
        if ((size & 1) != 0) {
            adKeys = null;
        }
        if ((size & 2) != 0) {
            width = 156.0f;
        }
        if ((size & 4) != 0) {
            height = 208.0f;
        }
        if ((size & 8) != 0) {
            category = flowAdLoader.getDefaultCategory();
        }
        if ((size & 16) != 0) {
            position = flowAdLoader.getDefaultPosition();
        }
        if ((size & 32) != 0) {
            hash = "main_info_flow_ad_key";
        }
        if ((size & 64) != 0) {
            timeout = Long.valueOf(flowAdLoader.getDefaultTimeout());
        }

        flowAdLoader.showAds(adKeys, width, height, category, position, hash, timeout);
    }

    /**
     * Requires non-null onLoaded and onClicked, because its wrappers invoke them unconditionally
     * whenever AdLoader calls back.
     */
    public final void loadSingleAd(
        Object adKey,
        float width,
        float height,
        String category,
        String position,
        String hash,
        Long timeout,
        boolean debug,
        Function1<? super ExtraMap<SizedSplashRequest, PageTarget>, Unit> onLoaded,
        Function1<? super SourcePair, Unit> onClicked
    ) {
        // Width and height go through DisplayUtils.toDp before forming the AdSize, so callers pass
        // the raw values, such as the defaults 156 and 208.
        AdLoader.INSTANCE.loadAd(
            adKey,
            new AdSize(DisplayUtils.toDp(width), DisplayUtils.toDp(height)),
            category, position, hash, timeout, debug,
            new Function1<ExtraMap<SizedSplashRequest, PageTarget>, Unit>() {
                @Override
                public Unit invoke(ExtraMap<SizedSplashRequest, PageTarget> result) {
                    onLoaded.invoke(result);
                    return Unit.INSTANCE;
                }
            },
            new Function1<SourcePair, Unit>() {
                @Override
                public Unit invoke(SourcePair source) {
                    onClicked.invoke(source);
                    return Unit.INSTANCE;
                }
            }
        );
    }

    public final void showAds(
        List<String> adKeys,
        float width,
        float height,
        String category,
        String position,
        String hash,
        Long timeout
    ) {
        // Null adKeys means nothing to preload, matching loadAds.
        if (adKeys == null) {
            return;
        }

        for (String adKey : adKeys) {
            INSTANCE.preloadAdWithSize(
                adKey,
                width,
                height,
                category,
                position == null ? "" : position,
                hash,
                timeout
            );
        }
    }

    /**
     * The first parameter, named position, receives the ad key from showAds; customPosition
     * carries the position string.
     */
    public final void preloadAdWithSize(
        Object position,
        float width,
        float height,
        String category,
        String customPosition,
        String hash,
        Long timeout
    ) {
        // No callbacks are passed, so nothing reports back to this class from a preload.
        AdLoader.INSTANCE.preloadAdWithSize(
            position,
            new AdSize(
                DisplayUtils.toDp(width),
                DisplayUtils.toDp(height)
            ),
            category, customPosition, hash, timeout
        );
    }
}
