package ad.fullscreen.core.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import app.ads.nativeview.contract.PresenterLoadCallback;
import app.ads.nativeview.contract.ErrorInfo;
import ad.fullscreen.core.contract.EventTracker;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;
import app.image4.AdLogSink;
import app.image4.Cancelable;
import app.cache.request2.LoadRequest;
import app.mediation.config.AdConfigResolver;
import app.mediation.config.PageSpec;
import app.mediation.config.PagedSplashRequest;
import app.mediation.config.TextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ads.util.StringKeys;

public final class StringUtils2 extends EventTracker.AdLoaderBase<PagedSplashRequest, LoadRequest<PagedSplashRequest>> {

    public static final void notifySuccess(StringUtils2 loader, PagedSplashRequest config, String value, Double amount, boolean flag) {
        loader.reportSuccess(config, value, amount, flag);
    }

    public static final void notifyFailure(StringUtils2 loader, PagedSplashRequest config, SourcePair error) {
        loader.reportFailure(config, error);
    }

    @Override
    public void performLoad(Activity activity, PagedSplashRequest config, PresenterLoadCallback<LoadRequest<PagedSplashRequest>> callback) {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(config.getCodeId()).setOrientation(1).setSupportDeepLink(true);
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder().setMuted(true).setVolume(0.0f);
        PageSpec resolved = AdConfigResolver.resolve(config);
        if (resolved != null) {
            AdLogSink.INSTANCE.log(StringKeys.get(""), describeRequest(config) + StringKeys.get("") + resolved);
            mediationBuilder.setRewardName(resolved.getRewardName());
            mediationBuilder.setRewardAmount(resolved.getRewardAmount());
        }
        TextHolder holder = config.getTextHolder();
        if (holder != null) {
            holder.getText();
        }
        AdSlot adSlot = adSlotBuilder.setMediationAdSlot(mediationBuilder.setBidNotify(true).build()).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (StringUtils2.this.isCacheEnabled()) {
                    if (ad == null) {
                        String message = StringUtils2.this.describeRequest(config) + StringKeys.get("");
                        AdLogSink.logDefault$default(AdLogSink.INSTANCE, StringKeys.get(""), message, null, 4, null);
                        return;
                    }
                    CachedRewardVideo result = new CachedRewardVideo(ad, config);
                    String message = StringUtils2.this.describeRequest(config) + StringKeys.get("");
                    AdLogSink.INSTANCE.log(StringKeys.get(""), message);
                    StringUtils2.this.handleCached(config, result);
                } else {
                    if (ad == null) {
                        String message = StringUtils2.this.describeRequest(config) + StringKeys.get("");
                        AdLogSink.logDefault$default(AdLogSink.INSTANCE, StringKeys.get(""), message, null, 4, null);
                        SourcePair error = new SourcePair(InitTrigger.SOURCE, new ErrorInfo(null, StringKeys.get("")));
                        StringUtils2.notifyFailure(StringUtils2.this, config, error);
                        callback.onError(error);
                        return;
                    }
                    String message = StringUtils2.this.describeRequest(config) + StringKeys.get("");
                    AdLogSink.INSTANCE.log(StringKeys.get(""), message);
                    CachedRewardVideo result = new CachedRewardVideo(ad, config);
                    StringUtils2.notifySuccess(StringUtils2.this, config, null, null, false);
                    callback.onLoaded(result);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                boolean cacheEnabled = StringUtils2.this.isCacheEnabled();
                String message = StringUtils2.this.describeRequest(config) + StringKeys.get("") + cacheEnabled + StringKeys.get("");
                AdLogSink.INSTANCE.log(StringKeys.get(""), message);
            }

            @Override
            public void onError(int code, String message) {
                boolean cacheEnabled = StringUtils2.this.isCacheEnabled();
                String strFormat = StringUtils2.this.describeRequest(config) + StringKeys.get("") + cacheEnabled + StringKeys.get("") + StringKeys.get(cacheEnabled ? "" : "") + StringKeys.get("") + code + StringKeys.get("") + message + '.';
                AdLogSink.logDefault$default(AdLogSink.INSTANCE, StringKeys.get(""), strFormat, null, 4, null);
                if (cacheEnabled) {
                    return;
                }
                SourcePair error = new SourcePair(InitTrigger.SOURCE, new ErrorInfo(String.valueOf(code), message));
                StringUtils2.notifyFailure(StringUtils2.this, config, error);
                callback.onError(error);
            }
        });
    }

    @Override
    public String getTag() {
        return StringKeys.get("");
    }

    @Override
    public String getName() {
        return StringKeys.get("");
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public String describeRequest(PagedSplashRequest taskId) {
        return super.describeRequest(taskId) + StringKeys.get("") + taskId.getPlacement() + StringKeys.get("") + taskId.getTextHolder() + ']';
    }

    @Override
    public Cancelable loadAd(Function0<Unit> onResolved, Function2<? super Integer, ? super String, Unit> onRejected) {
        return ActionSheetFragment.INSTANCE.loadWith(onResolved, onRejected);
    }
}
