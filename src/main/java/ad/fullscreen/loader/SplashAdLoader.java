package ad.fullscreen.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.fullscreen.loader.core.AdLoaders;
import ad.fullscreen.loader.loader.CsjSplashAdWrapper;
import app.ads.nativeview.contract.AdLoadFailure;
import app.ads.nativeview.contract.PresenterLoadCallback;
import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.InitTrigger;
import app.image4.AdLogSink;
import app.image4.Cancelable;
import experiment.flags.core.view.FlagView;
import app.mediation.config.SplashLoadInfo;
import app.mediation.config.BaseSplashRequest;
import app.mediation.ecpm.MediationInfoHelper;
import app.ads.util.StringKeys;
import app.util.core.display.ScreenUtils;
import ad.fullscreen.loader.init.AdSdkInitCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SplashAdLoader extends AdLoaders.AdLoaderBase<SplashLoadInfo, FlagView<SplashLoadInfo>> {
    // Static bridges used by the splash listener to reach the inherited members.
    public static final void access$reportFailure(SplashAdLoader loader, SplashLoadInfo splashLoadInfo, String message, Double value, boolean flag) {
        loader.reportFailure(splashLoadInfo, message, value, flag);
    }

    public static final void access$startRequest(SplashAdLoader loader, SplashLoadInfo splashLoadInfo, AdLoadFailure appConfig) {
        loader.startRequest(splashLoadInfo, appConfig);
    }

    @Override
    public String getTag() {
        return StringKeys.str("");
    }

    @Override
    public String getLabel() {
        return StringKeys.str("");
    }

    @Override
    public void loadSplash(final Activity activity, final SplashLoadInfo splashLoadInfo, final PresenterLoadCallback<FlagView<SplashLoadInfo>> callback2) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(splashLoadInfo.getCodeId()).setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder().setMuted(true).setVolume(0.0F).setUseSurfaceView(true).setBidNotify(true).setSplashShakeButton(true).setSplashPreLoad(false);
        BaseSplashRequest requestInfo = splashLoadInfo.getRequestInfo();
        AdSlot build = builder.setMediationAdSlot(mediationBuilder.setMediationSplashRequestInfo(requestInfo == null ? null : requestInfo.toRequestInfo()).build()).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(build, new TTAdNative.CSJSplashAdListener() {
            // Ensures the failure callback is delivered only once.
            public final AtomicBoolean finished = new AtomicBoolean(false);

            @Override
            public void onSplashLoadSuccess() {
                boolean isCancelled = SplashAdLoader.this.isCancelled();
                AdLogSink.INSTANCE.log(StringKeys.str(""), SplashAdLoader.this.describeRequest(splashLoadInfo) + StringKeys.str("") + isCancelled + StringKeys.str(""));
            }

            @Override
            public void onSplashLoadFail(CSJAdError cSJAdError) {
                boolean isCancelled = SplashAdLoader.this.isCancelled();
                StringBuilder sb = new StringBuilder();
                sb.append(SplashAdLoader.this.describeRequest(splashLoadInfo));
                sb.append(StringKeys.str(""));
                sb.append(isCancelled);
                sb.append(StringKeys.str(""));
                sb.append(StringKeys.str(isCancelled ? "" : ""));
                sb.append(StringKeys.str(""));
                sb.append(cSJAdError == null ? null : MediationInfoHelper.errorToJson(cSJAdError));
                sb.append('.');
                AdLogSink.sendEvent(AdLogSink.INSTANCE, StringKeys.str(""), sb.toString(), null, 4, null);
                if (!isCancelled) {
                    handleError(cSJAdError);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
                if (SplashAdLoader.this.isCancelled()) {
                    if (cSJSplashAd == null) {
                        AdLogSink.sendEvent(AdLogSink.INSTANCE, StringKeys.str(""), SplashAdLoader.this.describeRequest(splashLoadInfo) + StringKeys.str(""), null, 4, null);
                        return;
                    }
                    CsjSplashAdWrapper adLoader2 = new CsjSplashAdWrapper(cSJSplashAd, splashLoadInfo);
                    AdLogSink.INSTANCE.log(StringKeys.str(""), SplashAdLoader.this.describeRequest(splashLoadInfo) + StringKeys.str(""));
                    SplashAdLoader.this.finishWith(splashLoadInfo, adLoader2);
                    return;
                }
                if (cSJSplashAd == null) {
                    AdLogSink.sendEvent(AdLogSink.INSTANCE, StringKeys.str(""), SplashAdLoader.this.describeRequest(splashLoadInfo) + StringKeys.str(""), null, 4, null);
                    handleError(new SplashLoadNoAdError());
                    return;
                }
                AdLogSink.INSTANCE.log(StringKeys.str(""), SplashAdLoader.this.describeRequest(splashLoadInfo) + StringKeys.str(""));
                CsjSplashAdWrapper adLoader2 = new CsjSplashAdWrapper(cSJSplashAd, splashLoadInfo);
                SplashAdLoader.access$reportFailure(SplashAdLoader.this, splashLoadInfo, null, null, false);
                callback2.onView(adLoader2);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
                boolean isCancelled = SplashAdLoader.this.isCancelled();
                StringBuilder sb = new StringBuilder();
                sb.append(SplashAdLoader.this.describeRequest(splashLoadInfo));
                sb.append(StringKeys.str(""));
                sb.append(isCancelled);
                sb.append(StringKeys.str(""));
                sb.append(StringKeys.str(isCancelled ? "" : ""));
                sb.append(StringKeys.str(""));
                sb.append(cSJAdError == null ? null : MediationInfoHelper.errorToJson(cSJAdError));
                sb.append(StringKeys.str(""));
                sb.append(cSJSplashAd);
                sb.append('.');
                AdLogSink.sendEvent(AdLogSink.INSTANCE, StringKeys.str(""), sb.toString(), null, 4, null);
                if (!isCancelled) {
                    handleError(cSJAdError);
                }
            }

            public final void handleError(CSJAdError cSJAdError) {
                synchronized (this.finished) {
                    if (this.finished.get()) {
                        AdLogSink.INSTANCE.log(StringKeys.str(""), SplashAdLoader.this.describeRequest(splashLoadInfo) + StringKeys.str(""));
                    } else {
                        this.finished.compareAndSet(false, true);
                        AdLogSink.INSTANCE.log(StringKeys.str(""), SplashAdLoader.this.describeRequest(splashLoadInfo) + StringKeys.str(""));
                        AdLoadFailure appConfig = new AdLoadFailure(InitTrigger.SPLASH, new ErrorInfo(String.valueOf(cSJAdError == null ? null : Integer.valueOf(cSJAdError.getCode())), cSJAdError == null ? null : cSJAdError.getMsg()));
                        SplashAdLoader.access$startRequest(SplashAdLoader.this, splashLoadInfo, appConfig);
                        callback2.onConfig(appConfig);
                    }
                }
            }
        }, Integer.MAX_VALUE);
    }

    @Override
    public String describeRequest(SplashLoadInfo splashLoadInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(super.describeRequest(splashLoadInfo));
        sb.append(StringKeys.str(""));
        sb.append(splashLoadInfo.getRequestInfo());
        sb.append("]");
        return sb.toString();
    }

    @Override
    public Cancelable create(Function0<Unit> function0, Function2<? super Integer, ? super String, Unit> clickCallback) {
        return AdSdkInitCallbacks.INSTANCE.subscribe(function0, clickCallback);
    }

    @Override
    public void release() {
        super.release();
    }
}
