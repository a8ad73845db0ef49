package ad.fullscreen.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import app.ads.nativeview.contract.PresenterLoadCallback;
import app.ads.core.contract.EventTracker;
import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;
import app.image4.AdLogSink;
import app.image4.Cancelable;
import app.ads.core.contract.page.PageLoader;
import app.page.view.PageSource;
import app.ads.util.StringKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenVideoLoader
        extends EventTracker.AdLoaderBase<PageSource, PageLoader> {

    @Override
    public void loadAd(
            Activity activity,
            PageSource source,
            PresenterLoadCallback<PageLoader> callback
    ) {
        Intrinsics.checkNotNullParameter(activity, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(source, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringKeys.decode(""));

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(source.getCodeId())
                .setAdCount(1)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.0F)
                        .setUseSurfaceView(true).setBidNotify(true).build())
                .build();

        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                slot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        var isDebug = isDebug();
                        AdLogSink.logWithDefaults(
                                AdLogSink.INSTANCE,
                                StringKeys.decode(""),
                                getSlotId(
                                        source
                                ) + StringKeys.decode("") + isDebug + StringKeys.decode("") + StringKeys.decode(isDebug ? "" : "") + StringKeys.decode("") + code + StringKeys.decode("") + msg + '.',
                                null,
                                4,
                                null
                        );
                        if (isDebug) return;
                        SourcePair error = new SourcePair(
                                InitTrigger.LOAD,
                                new ErrorInfo(
                                        String.valueOf(code),
                                        msg
                                )
                        );
                        addPending(source, error);
                        callback.call(error);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        var isDebug = isDebug();
                        AdLogSink.INSTANCE.log(
                                StringKeys.decode(""),
                                getSlotId(
                                        source
                                ) + StringKeys.decode("") + isDebug + StringKeys.decode("")
                        );
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        // In this mode a cached ad is stored instead of being handed to the callback.
                        if (isDebug()) {
                            if (ad == null) {
                                AdLogSink.logWithDefaults(
                                        AdLogSink.INSTANCE,
                                        StringKeys.decode(""),
                                        Intrinsics.stringPlus(
                                                getSlotId(
                                                        source
                                                ),
                                                StringKeys.decode("")
                                        ),
                                        null,
                                        4,
                                        null
                                );
                            } else {
                                FlatBufferHelper android = new FlatBufferHelper(ad, source);

                                AdLogSink.INSTANCE.log(
                                        StringKeys.decode(""),
                                        Intrinsics.stringPlus(
                                                getSlotId(
                                                        source
                                                ),
                                                StringKeys.decode("")
                                        )
                                );
                                cacheAd(source, android);
                            }
                        } else {
                            if (ad == null) {
                                AdLogSink.logWithDefaults(
                                        AdLogSink.INSTANCE,
                                        StringKeys.decode(""),
                                        Intrinsics.stringPlus(
                                                getSlotId(
                                                        source
                                                ),
                                                StringKeys.decode("")
                                        ),
                                        null,
                                        4,
                                        null
                                );
                                SourcePair error = new SourcePair(
                                        InitTrigger.LOAD,
                                        new ErrorInfo(
                                                null,
                                                StringKeys.decode("")
                                        )
                                );
                                addPending(source, error);
                                callback.call(error);
                            } else {
                                AdLogSink.INSTANCE.log(
                                        StringKeys.decode(""),
                                        Intrinsics.stringPlus(
                                                getSlotId(
                                                        source
                                                ),
                                                StringKeys.decode("")
                                        )
                                );

                                FlatBufferHelper loader = new FlatBufferHelper(ad, source);
                                reportResult(source, null, null, false);
                                callback.onSuccess(loader);
                            }
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                    }
                }

        );
    }

    @Override
    public Cancelable loadContent(
            Function0<Unit> source,
            Function2<? super Integer, ? super String, Unit> callback
    ) {
        Intrinsics.checkNotNullParameter(source, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringKeys.decode(""));
        return ActionSheetFragment.INSTANCE.load(source, callback);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public String getPlatformName() {
        return StringKeys.decode("");
    }

    @Override
    public String getTitle() {
        return StringKeys.decode("");
    }

}
