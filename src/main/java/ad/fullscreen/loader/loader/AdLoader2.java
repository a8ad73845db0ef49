package ad.fullscreen.loader.loader;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;
import app.image4.AdLogSink;
import experiment.flags.core.view.FlagView;
import experiment.flags.core.view.ViewCallback;
import app.mediation.config.SplashLoadInfo;
import ad.fullscreen.loader.loader.ecpm.AdFormat;
import app.mediation.ecpm.MediationInfoHelper;
import app.ads.util.StringKeys;
import common.lang.check.Preconditions;

public final class AdLoader2 extends FlagView<SplashLoadInfo> {

  public final CSJSplashAd splashAd;

  public Runnable timeoutRunnable;

  public AdLoader2(CSJSplashAd splashAd, SplashLoadInfo adInfo) {
    super(adInfo);
    Preconditions.checkNotNull(splashAd, StringKeys.get(""));
    Preconditions.checkNotNull(adInfo, StringKeys.get(""));
    this.splashAd = splashAd;
  }

  @Override
  public void renderContent(ViewGroup container) {
    Preconditions.checkNotNull(container, StringKeys.get(""));
    CSJSplashAd.SplashAdListener replaceAdListener = new CSJSplashAd.SplashAdListener() {
      public final AtomicBoolean closeGuard = new AtomicBoolean(false);
      public final AtomicBoolean dismissGuard = new AtomicBoolean(false);

      @Override
      public void onSplashAdClick(CSJSplashAd ad) {
        Preconditions.checkNotNull(ad, StringKeys.get(""));
        AdLogSink.sink.log(getAdTag(),
            new StringBuilder()
                .append(AdLoader2.this.describe())
                .append(StringKeys.get("")).append(getEcpm())
                .append(StringKeys.get("")).append(getMediationInfo())
                .append(StringKeys.get(""))
                .append(describeShowEcpm())
                .append('.')
                .toString());
        AdLoader2.this.onClick();
        final ViewCallback callback = AdLoader2.this.getCallback();
        if (callback != null) {
          callback.onAdClicked();
        }
      }

      @Override
      public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        Preconditions.checkNotNull(ad, StringKeys.get(""));
        AdLogSink.sink.log(getAdTag(),
            new StringBuilder()
                .append(AdLoader2.this.describe())
                .append(StringKeys.get("")).append(getEcpm())
                .append(StringKeys.get("")).append(getMediationInfo())
                .append(StringKeys.get("")).append(closeType)
                .append(StringKeys.get(""))
                .append(describeShowEcpm())
                .append('.')
                .toString());
        final AdLoader2 adLoader = AdLoader2.this;
        if (closeType == 1) {
          synchronized (closeGuard) {
            if (closeGuard.get()) {
              AdLogSink.sink.log(StringKeys.get(""),
                  Preconditions.format(
                      adLoader.describe(),
                      StringKeys.get("")));
            } else {
              closeGuard.compareAndSet(false, true);
              AdLogSink.sink.log(StringKeys.get(""),
                  Preconditions.format(
                      adLoader.describe(),
                      StringKeys.get("")));
              final ViewCallback callback = adLoader.getCallback();
              if (callback != null) {
                callback.onReady();
              }
            }
          }
        }
        synchronized (dismissGuard) {
          if (dismissGuard.get()) {
            AdLogSink.sink.log(StringKeys.get(""),
                Preconditions.format(
                    adLoader.describe(),
                    StringKeys.get("")));
          } else {
            dismissGuard.compareAndSet(false, true);
            AdLogSink.sink.log(StringKeys.get(""),
                Preconditions.format(
                    adLoader.describe(),
                    StringKeys.get("")));
            final ViewCallback callback = adLoader.getCallback();
            if (callback != null) {
              callback.onAdDismissed();
            }
          }
        }
      }

      @Override
      public void onSplashAdShow(CSJSplashAd ad) {
        Preconditions.checkNotNull(ad, StringKeys.get(""));
        AdLogSink.sink.log(getAdTag(),
            new StringBuilder()
                .append(AdLoader2.this.describe())
                .append(StringKeys.get("")).append(getEcpm())
                .append(StringKeys.get("")).append(getMediationInfo())
                .append(StringKeys.get(""))
                .append(describeShowEcpm())
                .append('.')
                .toString());
        Runnable runnable = timeoutRunnable;
        if (runnable != null) {
          container.removeCallbacks(runnable);
        }
        AdLoader2.this.onShow();
        final ViewCallback callback = AdLoader2.this.getCallback();
        if (callback != null) {
          callback.onAdImpression();
        }
      }
    };
    splashAd.setSplashAdListener(replaceAdListener);
    container.post(() -> {
      View view = getSplashAd().getSplashView();
      MediationInfoHelper.setupView(view);
      container.removeAllViews();
      container.addView(view);
      scheduleTimeout(container);
    });
  }

  // Describes the eCPM of the shown ad, or null when the mediation manager has none.
  private String describeShowEcpm() {
    MediationBaseManager mediationManager = getSplashAd().getMediationManager();
    MediationAdEcpmInfo showEcpm;
    if (mediationManager != null && (showEcpm = mediationManager.getShowEcpm()) != null) {
      return MediationInfoHelper.describeEcpm(showEcpm);
    }
    return null;
  }

  // Gives up on the ad if it has not been shown within 4 seconds.
  public final void scheduleTimeout(ViewGroup container) {
    AdLogSink.sink.log(
        getAdTag(),
        Preconditions.format(
            describe(),
            StringKeys.get("")));
    final Runnable runTimeout = new Runnable() {
      @Override
      public void run() {
        AdLogSink.logEvent(
            AdLogSink.sink,
            getAdTag(),
            Preconditions.format(
                AdLoader2.this.describe(),
                StringKeys.get("")),
            null,
            4,
            null);
        SourcePair pair = new SourcePair(InitTrigger.SPLASH, new ErrorInfo(
            null,
            StringKeys.get("")));
        onResult(pair);
        Runnable runnable = timeoutRunnable;
        if (runnable != null) {
          container.removeCallbacks(runnable);
        }
        final ViewCallback callback = AdLoader2.this.getCallback();
        if (callback != null) {
          callback.onTimeout(pair);
        }
        container.removeAllViews();
        AdLoader2.this.destroy();
      }
    };
    container.postDelayed(runTimeout, 4000L);
    timeoutRunnable = runTimeout;
  }

  @Override
  public boolean isReady() {
    MediationBaseManager mediationManager = splashAd.getMediationManager();
    Boolean bool = mediationManager == null ? null : mediationManager.isReady();
    return Preconditions.equal(bool, true);
  }

  @Override
  public String getAdTag() {
    return StringKeys.get("");
  }

  @Override
  public int getPriority() {
    return MediationInfoHelper.priorityOf(AdFormat.SPLASH);
  }

  @Override
  public Double getEcpm() {
    MediationSplashManager mediationManager = splashAd.getMediationManager();
    return mediationManager == null ? null : MediationInfoHelper.getEcpmOf(mediationManager);
  }

  @Override
  public String getNetworkName() {
    MediationSplashManager mediationManager = splashAd.getMediationManager();
    return mediationManager == null ? null : MediationInfoHelper.networkNameOf(mediationManager, AdFormat.SPLASH);
  }

  @Override
  public String getMediationInfo() {
    MediationSplashManager mediationManager = splashAd.getMediationManager();
    return mediationManager == null ? null : MediationInfoHelper.describeManager(mediationManager);
  }

  public final CSJSplashAd getSplashAd() {
    return splashAd;
  }

  @Override
  public String describe() {
    return super.describe() + StringKeys.get("") + getAdInfo().getDescription() + "]";
  }

  @Override
  public void destroy() {
    AdLogSink.logEvent(
        AdLogSink.sink,
        getAdTag(),
        Preconditions.format(
            describe(),
            StringKeys.get("")),
        null,
        4,
        null);
    splashAd.setSplashAdListener(null);
    MediationSplashManager mediationManager = splashAd.getMediationManager();
    if (mediationManager != null) {
      mediationManager.destroy();
    }
    timeoutRunnable = null;
  }
}
