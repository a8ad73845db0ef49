package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;

import app.ads.AdManager;
import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.SourcePair;
import app.cache.request2.LoadCallback;
import app.cache.request2.LoadRequest2;
import ads.sdk.fullscreen.loader.FullscreenAdLoader;
import app.view.core.ext.ViewDelayUtils;
import app.permission.dialog.BaseDialog;
import app.main.core.ui.StringDecoder;
import config.flags.FeatureFlags;
import app.main.core.ui.session.AdLoadHelper;
import app.main.core.ui.session.AdRequestInfo;
import app.cache.dialog.OptionDialog;
import app.report.model.AnalyticsParams;
import app.report.model.ItemParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.camera.ui.util.CameraPrefs;

public final class AdLoadingDialog extends BaseDialog {
    public static final String adUnitId = StringDecoder.decode("");
    public final Handler handler;
    public View loadingContainer;
    public LottieAnimationView lottieView;
    public long shownAt;
    public boolean loadingDone;
    public boolean adFinished;

    public static AdManager.ShowableAd pendingAd;

    public static boolean adShowing;

    public static final AdShower adShower = new AdShower(null);

    public static final class AdShower implements AdManager.AdLoader {
        public AdShower() {}

        @Override
        public void onAdReady(AdManager.ShowableAd ad) {
            if (!isShowing()) {
                ad.showAd();
            } else {
                deferAd(ad);
            }
        }

        public final boolean isShowing() {
            return AdLoadingDialog.isAdShowing();
        }

        public final void deferAd(AdManager.ShowableAd ad) {
            AdLoadingDialog.setPendingAd(ad);
        }

        public final void setShowing(boolean showing) {
            AdLoadingDialog.setAdShowing(showing);
        }

        public AdShower(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void setPendingAd(AdManager.ShowableAd ad) {
        pendingAd = ad;
    }

    public static final void onDismissShowAd(AdLoadingDialog dialog, DialogInterface dialogInterface) {
        dialog.showPendingAd();
    }

    public static final void setAdShowing(boolean showing) {
        adShowing = showing;
    }

    public static final void showDismissDialogFor(AdLoadingDialog dialog) {
        dialog.showDismissDialog();
    }

    public static final void onDismissOptionDialog(AdLoadingDialog dialog, DialogInterface dialogInterface) {
        dialog.showPendingAd();
    }

    // 400 reveals the close view, 401 stops waiting and starts loading the ad
    public static final boolean handleMessage(AdLoadingDialog dialog, Message message) {
        int what = message.what;
        if (what != 400) {
            if (what == 401) {
                dialog.onLoadFinished();
            }
        } else {
            dialog.showLoadingView();
        }
        return true;
    }

    public static final LottieAnimationView getLottieView(AdLoadingDialog dialog) {
        return dialog.lottieView;
    }

    public static final void setAdFinished(AdLoadingDialog dialog, boolean finished) {
        dialog.adFinished = finished;
    }

    public static final void finishLoading(AdLoadingDialog dialog) {
        dialog.onLoadFinished();
    }

    public static final void releasePendingAd(AdLoadingDialog dialog) {
        dialog.showPendingAd();
    }

    public static final boolean isAdFinished(AdLoadingDialog dialog) {
        return dialog.adFinished;
    }

    public static final boolean isAdShowing() {
        return adShowing;
    }

    public AdLoadingDialog(Context context) {
        super(context);
        Looper mainLooper = Looper.getMainLooper();
        Handler.Callback callback = msg -> handleMessage(this, msg);
        this.handler = new Handler(mainLooper, callback);
        this.setContentView(R.layout.dialog_ad_loading);
        this.loadingContainer = this.findViewById(R.id.loading_container);
        this.lottieView = (LottieAnimationView) this.findViewById(R.id.lottie_view);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.lottieView.setAnimation(StringDecoder.decode(""));
        this.lottieView.playAnimation();
        final class LottieClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public final void handleClick(View view) {
                AnalyticsParams params = new AnalyticsParams();
                params.setEventName(StringDecoder.decode(""));
                params.setAction(StringDecoder.decode(""));
                params.build().report();
                AdLoadingDialog.finishLoading(AdLoadingDialog.this);
            }

            public LottieClickHandler() {
                super(1);
            }
        }
        ViewDelayUtils.setClickListener$default(this.lottieView, 0L, new LottieClickHandler(), 1, null);
        final class CloseClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public final void handleClick(View view) {
                AdLoadingDialog.adShower.setShowing(false);
                AdLoadingDialog.releasePendingAd(AdLoadingDialog.this);
                AnalyticsParams params = new AnalyticsParams();
                params.setEventName(StringDecoder.decode(""));
                params.setAction(StringDecoder.decode(""));
                params.build().report();
                AdLoadingDialog.this.dismiss();
                AdLoadingDialog.getLottieView(AdLoadingDialog.this).cancelAnimation();
            }

            public CloseClickHandler() {
                super(1);
            }
        }
        ViewDelayUtils.setClickListener$default(this.loadingContainer, 0L, new CloseClickHandler(), 1, null);
        this.setOnDismissListener(dialogInterface -> onDismissReport(this, dialogInterface));
        this.setOnCancelListener(dialogInterface -> onCancelReport(this, dialogInterface));
        FullscreenAdLoader adLoader = FullscreenAdLoader.INSTANCE;
        String unitId = StringDecoder.decode("");
        String appVersion = AdRequestInfo.Companion.getAppVersion();
        String deviceModel = AdRequestInfo.Companion.getDeviceModel();
        FullscreenAdLoader.preloadAd(adLoader, unitId, appVersion, deviceModel == null ? "" : deviceModel,
                StringDecoder.decode(""),
                AdRequestInfo.Companion.getLocale(), null,
                null, 96, null);
    }

    public static final void onDismissReport(AdLoadingDialog dialog, DialogInterface dialogInterface) {
        dialog.reportElapsed();
    }

    public static final void onCancelReport(AdLoadingDialog dialog, DialogInterface dialogInterface) {
        dialog.reportElapsed();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    @Override
    public void show() {
        super.show();
        this.shownAt = System.currentTimeMillis();
        int logAt = FeatureFlags.getLogLevel();
        this.handler.sendEmptyMessageDelayed(400, (long) (logAt * 1000));
        int dismissAt = FeatureFlags.getDelaySeconds() + logAt;
        this.handler.sendEmptyMessageDelayed(401, (long) (dismissAt * 1000));
    }

    public final void resetLottie() {
        this.lottieView.cancelAnimation();
        this.lottieView.setAnimation(StringDecoder.decode(""));
        this.lottieView.playAnimation();
    }

    public final void showLoadingView() {
        if (!this.loadingDone) {
            this.loadingContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void reportElapsed() {
        long duration = System.currentTimeMillis() - this.shownAt;
        ItemParams params = new ItemParams();
        params.setTitle(StringDecoder.decode(""));
        params.setDuration((int) duration);
        params.build().report();
    }

    public final void showPendingAd() {
        adShowing = false;
        AdManager.ShowableAd ad = pendingAd;
        if (ad != null) {
            ad.showAd();
        }
        pendingAd = null;
    }

    public final void onLoadFinished() {
        if (!this.loadingDone) {
            this.loadingDone = true;
            this.loadingContainer.setVisibility(View.GONE);
            this.resetLottie();
            this.loadAd();
        }
    }

    public final void showDismissDialog() {
        this.handler.removeCallbacksAndMessages((Object) null);
        this.dismiss();
        ItemParams params = new ItemParams();
        params.setTitle(StringDecoder.decode(""));
        params.build().report();
        Dialog dialog = new OptionDialog(this.getContext(), false, 1, false, DialogCloseAction.INSTANCE,
                DialogFirstButtonAction.INSTANCE, null, null, 202, null);
        dialog.setOnDismissListener(dialogInterface -> onDismissOptionDialog(this, dialogInterface));
        dialog.setOnCancelListener(dialogInterface -> onDismissShowAd(this, dialogInterface));
        dialog.show();
    }

    public final void loadAd() {
        FullscreenAdLoader adLoader = FullscreenAdLoader.INSTANCE;
        String unitId = adUnitId;
        String appVersion = AdRequestInfo.Companion.getAppVersion();
        String deviceModel = AdRequestInfo.Companion.getDeviceModel();
        AdLoadHelper.load(adLoader, unitId, appVersion, deviceModel == null ? "" : deviceModel,
                StringDecoder.decode(""),
                AdRequestInfo.Companion.getLocale(), null,
                new AdSdk() {
            @Override
            public void onAdDismissed() {
                if (AdLoadingDialog.isAdFinished(AdLoadingDialog.this)) {
                    AdLoadingDialog.showDismissDialogFor(AdLoadingDialog.this);
                } else {
                    AdLoadingDialog.adShower.setShowing(false);
                    AdLoadingDialog.this.dismiss();
                    AdLoadingDialog.releasePendingAd(AdLoadingDialog.this);
                }
            }

            @Override
            public void onAdFailed(SourcePair pairs) {
                AdLoadingDialog.showDismissDialogFor(AdLoadingDialog.this);
            }

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdImpression() {}
        }, new LoadCallback() {
            @Override
            public void onLoaded(LoadRequest2 loaderRequest) {
                AdLoadingDialog.setAdFinished(AdLoadingDialog.this, true);
            }
        }, 32, null);
    }

    public static final class DialogCloseAction extends Lambda implements Function0 {
        public static final DialogCloseAction INSTANCE = new DialogCloseAction();

        @Override
        public Object invoke() {
            this.reportEvent();
            return Unit.INSTANCE;
        }

        public final void reportEvent() {
            AnalyticsParams params = new AnalyticsParams();
            params.setEventName(StringDecoder.decode("Eg9aOgMFC0ssDgAYXWQ="));
            params.setAction(StringDecoder.decode("AwtaPg8UHk06Aw=="));
            params.build().report();
        }

        public DialogCloseAction() {
            super(0);
        }
    }

    public static final class DialogFirstButtonAction extends Lambda implements Function0 {
        public static final DialogFirstButtonAction INSTANCE = new DialogFirstButtonAction();

        @Override
        public Object invoke() {
            this.reportEvent();
            return Unit.INSTANCE;
        }

        public final void reportEvent() {
            AnalyticsParams params = new AnalyticsParams();
            params.setEventName(StringDecoder.decode("Eg9aOgMFC0ssDgAYXWQ="));
            params.setAction(StringDecoder.decode("AgVXMwQTBw=="));
            params.build().report();
            CameraPrefs.INSTANCE.setLaunchCount(1);
        }

        public DialogFirstButtonAction() {
            super(0);
        }
    }
}
