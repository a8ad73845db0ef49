package app.ads.nativeview.feed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.List;

import app.ads.nativeview.contract.AdLoaders;
import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.LoadCallback;
import app.ads.nativeview.contract.LoadFailure;
import app.ads.nativeview.contract.LoadStage;
import app.ads.nativeview.contract.model.AdHolder;
import app.ads.nativeview.contract.SourcePair;
import app.image4.AdLogSink;
import app.ads.nativeview.contract.tracking.EventTracker;
import runtime.Done;
import runtime.collections.ListOps;
import runtime.lang.checks.Preconditions;
import runtime.lang.functions.Action0;
import app.ads.nativeview.contract.PresenterLoadCallback;
import app.ads.util.StringKeys;

public final class FeedAdLoader extends AdLoaders.BasePresenter<FeedSlots.SizedSplashRequest, AdHolder<FeedSlots.SizedSplashRequest, SourcePair>> {

    // Static entry points used by the feed listener to reach inherited members.
    public static final void callDeliverItem(FeedAdLoader loader, FeedSlots.SizedSplashRequest request, LoadFailure failure) {
        loader.deliverItem(request, failure);
    }

    public static final String callBuildKey(FeedAdLoader loader, FeedSlots.SizedSplashRequest request) {
        return loader.buildKey(request);
    }

    public static final void callNotifyLoaded(FeedAdLoader loader, FeedSlots.SizedSplashRequest request, String detail, Double value, boolean flag) {
        loader.notifyLoaded(request, detail, value, flag);
    }

    @Override
    public void load(Context context, FeedSlots.SizedSplashRequest request, LoadCallback<AdHolder<FeedSlots.SizedSplashRequest, SourcePair>> callback) {
        Preconditions.checkNotNull(context, StringKeys.of(""));
        Preconditions.checkNotNull(request, StringKeys.of(""));
        Preconditions.checkNotNull(callback, StringKeys.of(""));

        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(request.getCodeId());

        FeedSlots.AdSize size = request.getAdSize();
        if (size != null) builder.setImageAcceptedSize(size.getWidth(), size.getHeight());

        AdSlot adSlot = builder
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.0F)
                        .setUseSurfaceView(true)
                        .setBidNotify(true).build()
                ).build();

        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                boolean isFinished = isFinished();
                AdLogSink.log(AdLogSink.INSTANCE,
                        StringKeys.of(""),
                        new StringBuilder()
                                .append(FeedAdLoader.callBuildKey(FeedAdLoader.this, request))
                                .append(StringKeys.of(""))
                                .append(isFinished)
                                .append(StringKeys.of(""))
                                .append(StringKeys.of(isFinished
                                        ? ""
                                        : ""))
                                .append(StringKeys.of(""))
                                .append(code)
                                .append(StringKeys.of(""))
                                .append(message).append('.').toString(),
                        null, 4, null);

                if (isFinished) { return; }
                LoadFailure it = new LoadFailure(LoadStage.request, new ErrorInfo(String.valueOf(code), message));
                FeedAdLoader.callDeliverItem(FeedAdLoader.this, request, it);
                callback.onError(it);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                List<TTFeedAd> list = ads == null ? null : ListOps.filterNotNull(ads);
                TTFeedAd first = list == null ? null : ListOps.firstOrNull(list);
                if (isFinished()) {
                    if (first == null) {
                        AdLogSink.log(AdLogSink.INSTANCE, StringKeys.of(""), Preconditions.concat(FeedAdLoader.callBuildKey(FeedAdLoader.this, request), StringKeys.of("")), null, 4, null);
                        return;
                    }
                    TTFeedNativeAdapter adapter = new TTFeedNativeAdapter(first, request);
                    AdLogSink.INSTANCE.info(StringKeys.of(""), Preconditions.concat(FeedAdLoader.callBuildKey(FeedAdLoader.this, request), StringKeys.of("")));
                    finish(request, adapter);
                } else {
                    if (first == null) {
                        AdLogSink.log(AdLogSink.INSTANCE, StringKeys.of(""), Preconditions.concat(FeedAdLoader.callBuildKey(FeedAdLoader.this, request), StringKeys.of("")), null, 4, null);
                        LoadFailure it = new LoadFailure(LoadStage.request, new ErrorInfo(null, StringKeys.of("")));
                        FeedAdLoader.callDeliverItem(FeedAdLoader.this, request, it);
                        callback.onError(it);
                        return;
                    }
                    AdLogSink.INSTANCE.info(StringKeys.of(""), Preconditions.concat(FeedAdLoader.callBuildKey(FeedAdLoader.this, request), StringKeys.of("")));
                    TTFeedNativeAdapter adapter = new TTFeedNativeAdapter(first, request);
                    FeedAdLoader.callNotifyLoaded(FeedAdLoader.this, request, null, null, false);
                    callback.onSuccess(adapter);
                }
            }
        });
    }

    @Override
    public EventTracker fetch(Action0<Done> onLoaded, PresenterLoadCallback<? super Integer, ? super String, Done> callback) {
        Preconditions.checkNotNull(onLoaded, StringKeys.of(""));
        Preconditions.checkNotNull(callback, StringKeys.of(""));
        return FeedRequestDispatcher.INSTANCE.request(onLoaded, callback);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public String name() {
        return StringKeys.of("");
    }

    @Override
    public String version() {
        return StringKeys.of("");
    }
}
