package ad.fullscreen.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.nativeview.contract.AdSdk;
import app.analytics.events.AnalyticsEvents;
import app.image4.Cancelable;
import app.ads.nativeview.contract.AdLoadFailure;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;
import app.cache.image.ActivityTracker;
import app.cache.request2.LoadCallback;
import app.cache.request2.LoadRequest;
import app.cache.request2.LoadRequest2;
import app.cache.request2.RequestKey;
import app.mediation.config.AdSize;
import app.mediation.config.PagedSplashRequest;
import app.sdk.device.AppFacade;
import app.ui.page.view.ExtraMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers: loads the app's feed ads and full-screen ads (rewarded video,
 * interstitial) from the CSJ/GroMore SDK. A loaded full-screen ad goes to onLoaded as a LoadRequest
 * (the caller sets its listener and shows it with load); a failed load goes to onError.
 */
public class AdLoader {

    public static final AdLoader INSTANCE = new AdLoader();

    /** Loads a feed (native) ad of the size for the ad key; the loaded ad goes to onLoaded, a failure to onFailed. */
    public void loadAd(Object adKey, Object adSize, String category, String position, String hash, Long timeout, boolean debug,
            Function1 onLoaded, Function1 onFailed) {
        AdSize size = (AdSize) adSize;
        AdSlot slot = new AdSlot.Builder().setCodeId(String.valueOf(adKey)).setAdCount(1)
                .setExpressViewAcceptedSize(size.getWidth(), size.getHeight()).build();
        TTAdSdk.getAdManager().createAdNative(context()).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                if (onFailed != null) {
                    onFailed.invoke(new SourcePair());
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    if (onFailed != null) {
                        onFailed.invoke(new SourcePair());
                    }
                } else if (onLoaded != null) {
                    onLoaded.invoke(new ExtraMap<>(ads.get(0)));
                }
            }
        });
    }

    /** Loads the feed ad ahead of its list, with nobody waiting for it. */
    public void preloadAdWithSize(Object adKey, Object adSize, String category, String position, String hash, Long timeout) {
        loadAd(adKey, adSize, category, position, hash, timeout, false, null, null);
    }

    public static Cancelable loadRewarded(AdLoader loader, Object key, String name, String codeId, String label, Long timeoutMillis,
            Long expiry, Object extra, boolean flag, Function1 onLoaded, Function1 onError, int mask, Object marker) {
        // The handle drops the answer of a load that was cancelled before it came.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        Function1<Object, Object> loaded = result -> cancelled.get() ? Unit.INSTANCE : onLoaded.invoke(result);
        Function1<Object, Object> failed = error -> cancelled.get() ? Unit.INSTANCE : onError.invoke(error);
        loader.loadRewarded(String.valueOf(key), name, codeId, label, timeoutMillis == null ? 0L : timeoutMillis, (mask & 32) != 0 ? null : expiry, (mask & 64) != 0 ? null : extra, flag, loaded, failed);
        return () -> cancelled.set(true);
    }

    /** Records an event of a rewarded ad load (its mediation, its ad id, the ad format and how it ended). */
    public void logEvent(String mediation, String id, Object format, Object result) {
        AnalyticsEvents.sink("reward_ad", mediation, id, format, result);
    }

    public void loadRewarded(String key, String name, String codeId, String label, long timeoutMillis,
            Long expiry, Object extra, boolean flag, Function1 onLoaded, Function1 onError) {
        PagedSplashRequest request = new PagedSplashRequest(key, name, codeId, label, timeoutMillis, expiry);
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setOrientation(1).setSupportDeepLink(true).build();
        TTAdSdk.getAdManager().createAdNative(context()).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onError.invoke(new AdLoadFailure(InitTrigger.LOAD, null));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                onLoaded.invoke(new RewardedAd(ad, request));
            }
        });
    }

    public static void loadInterstitialAd(AdLoader loader, String codeId, String name, String type, String label, long timeoutMillis,
            Function1 onLoaded, Function1 onError, int mask, Object marker) {
        // By default a loaded interstitial is shown, and a failure ends there.
        Function1<Object, Unit> show = loaded -> {
            LoadRequest.load$default((LoadRequest) loaded, null, null, 3, null);
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> ignore = error -> Unit.INSTANCE;
        loader.loadInterstitial(codeId, name, type, label, timeoutMillis, true,
                (mask & 32) != 0 ? show : onLoaded, (mask & 64) != 0 ? ignore : onError);
    }

    public void loadInterstitial(String codeId, String name, String type, String label, long timeoutMillis, boolean flag,
            Function1 onLoaded, Function1 onError) {
        RequestKey request = new RequestKey(codeId, name, type, label, timeoutMillis, null);
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setAdCount(1).setOrientation(1).build();
        TTAdSdk.getAdManager().createAdNative(context()).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onError.invoke(new AdLoadFailure(InitTrigger.LOAD, null));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                onLoaded.invoke(new FullScreenAd(ad, request));
            }
        });
    }

    static Context context() {
        Activity activity = ActivityTracker.getCurrentActivity();
        return activity != null ? activity : AppFacade.getContext();
    }

    /** A loaded full-screen ad shown over the resumed activity; its events go to the listener. */
    abstract static class VideoAd<C extends RequestKey> extends LoadRequest.ActivityLoadRequest<C> {
        boolean shown;

        VideoAd(C request) {
            super(request);
        }

        @Override
        public String getKey() {
            return getLogger().getId();
        }

        @Override
        public String getAdName() {
            return getLogger().getName();
        }

        @Override
        public int getAdType() {
            return 0;
        }

        @Override
        public Double getRating() {
            return null;
        }

        @Override
        public String getTag() {
            return getLogger().getType();
        }

        @Override
        public boolean isVisible() {
            return !shown;
        }

        @Override
        public void render() {
        }

        void onShow() {
            shown = true;
            reportImpression();
            AdSdk listener = getListener();
            if (listener != null) {
                listener.onAdImpression();
            }
        }

        void onClick() {
            reportClick();
            AdSdk listener = getListener();
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        void onClose() {
            AdSdk listener = getListener();
            if (listener != null) {
                listener.onAdDismissed();
            }
        }
    }

    static final class RewardedAd extends VideoAd<PagedSplashRequest> {
        final TTRewardVideoAd ad;

        RewardedAd(TTRewardVideoAd ad, PagedSplashRequest request) {
            super(request);
            this.ad = ad;
        }

        @Override
        public void performActivityLoad(Activity activity, LoadCallback callback) {
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    onShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    onClick();
                }

                @Override
                public void onAdClose() {
                    onClose();
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError() {
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String error) {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    if (callback != null) {
                        callback.onLoaded(new LoadRequest2(String.valueOf(rewardType), isRewardValid ? 0 : 1, null));
                    }
                }
            });
            ad.showRewardVideoAd(activity);
        }
    }

    static final class FullScreenAd extends VideoAd<RequestKey> {
        final TTFullScreenVideoAd ad;

        FullScreenAd(TTFullScreenVideoAd ad, RequestKey request) {
            super(request);
            this.ad = ad;
        }

        @Override
        public void performActivityLoad(Activity activity, LoadCallback callback) {
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    onShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    onClick();
                }

                @Override
                public void onAdClose() {
                    onClose();
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            ad.showFullScreenVideoAd(activity);
        }
    }
}
