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
import app.ads.nativeview.contract.AdLoadFailure;
import app.mediation.ecpm.AdFormat;
import kotlin.jvm.internal.Intrinsics;
import app.mediation.ecpm.MediationInfoHelper;
import app.ads.util.StringKeys;
import common.lang.check.Preconditions;

public final class CsjSplashAdWrapper extends FlagView<SplashLoadInfo> {

  public final CSJSplashAd splashAd;

  public Runnable timeoutRunnable;

  public CsjSplashAdWrapper(CSJSplashAd splashAd, SplashLoadInfo adInfo) {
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
        AdLogSink.INSTANCE.log(getFlagName(),
            new StringBuilder()
                .append(CsjSplashAdWrapper.this.describe())
                .append(StringKeys.get("")).append(getRating())
                .append(StringKeys.get("")).append(getTag())
                .append(StringKeys.get(""))
                .append(describeShowEcpm())
                .append('.')
                .toString());
        CsjSplashAdWrapper.this.reportClick();
        final ViewCallback callback = CsjSplashAdWrapper.this.getListener();
        if (callback != null) {
          callback.onAdClicked();
        }
      }

      @Override
      public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        Preconditions.checkNotNull(ad, StringKeys.get(""));
        AdLogSink.INSTANCE.log(getFlagName(),
            new StringBuilder()
                .append(CsjSplashAdWrapper.this.describe())
                .append(StringKeys.get("")).append(getRating())
                .append(StringKeys.get("")).append(getTag())
                .append(StringKeys.get("")).append(closeType)
                .append(StringKeys.get(""))
                .append(describeShowEcpm())
                .append('.')
                .toString());
        final CsjSplashAdWrapper adLoader = CsjSplashAdWrapper.this;
        if (closeType == 1) {
          synchronized (closeGuard) {
            if (closeGuard.get()) {
              AdLogSink.INSTANCE.log(StringKeys.get(""),
                  Intrinsics.stringPlus(
                      adLoader.describe(),
                      StringKeys.get("")));
            } else {
              closeGuard.compareAndSet(false, true);
              AdLogSink.INSTANCE.log(StringKeys.get(""),
                  Intrinsics.stringPlus(
                      adLoader.describe(),
                      StringKeys.get("")));
              final ViewCallback callback = adLoader.getListener();
              if (callback != null) {
                callback.onAdSkipped();
              }
            }
          }
        }
        synchronized (dismissGuard) {
          if (dismissGuard.get()) {
            AdLogSink.INSTANCE.log(StringKeys.get(""),
                Intrinsics.stringPlus(
                    adLoader.describe(),
                    StringKeys.get("")));
          } else {
            dismissGuard.compareAndSet(false, true);
            AdLogSink.INSTANCE.log(StringKeys.get(""),
                Intrinsics.stringPlus(
                    adLoader.describe(),
                    StringKeys.get("")));
            final ViewCallback callback = adLoader.getListener();
            if (callback != null) {
              callback.onAdDismissed();
            }
          }
        }
      }

      @Override
      public void onSplashAdShow(CSJSplashAd ad) {
        Preconditions.checkNotNull(ad, StringKeys.get(""));
        AdLogSink.INSTANCE.log(getFlagName(),
            new StringBuilder()
                .append(CsjSplashAdWrapper.this.describe())
                .append(StringKeys.get("")).append(getRating())
                .append(StringKeys.get("")).append(getTag())
                .append(StringKeys.get(""))
                .append(describeShowEcpm())
                .append('.')
                .toString());
        Runnable runnable = timeoutRunnable;
        if (runnable != null) {
          container.removeCallbacks(runnable);
        }
        CsjSplashAdWrapper.this.reportImpression();
        final ViewCallback callback = CsjSplashAdWrapper.this.getListener();
        if (callback != null) {
          callback.onAdImpression();
        }
      }
    };
    splashAd.setSplashAdListener(replaceAdListener);
    container.post(() -> {
      View view = getSplashAd().getSplashView();
      MediationInfoHelper.removeFromParent(view);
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
      return MediationInfoHelper.toEcpmJson(showEcpm);
    }
    return null;
  }

  // Gives up on the ad if it has not been shown within 4 seconds.
  public final void scheduleTimeout(ViewGroup container) {
    AdLogSink.INSTANCE.log(
        getFlagName(),
        Intrinsics.stringPlus(
            describe(),
            StringKeys.get("")));
    final Runnable runTimeout = new Runnable() {
      @Override
      public void run() {
        AdLogSink.sendEvent(
            AdLogSink.INSTANCE,
            getFlagName(),
            Intrinsics.stringPlus(
                CsjSplashAdWrapper.this.describe(),
                StringKeys.get("")),
            null,
            4,
            null);
        SourcePair pair = new SourcePair(InitTrigger.SPLASH, new ErrorInfo(
            null,
            StringKeys.get("")));
        bindAd(new AdLoadFailure(pair.trigger, pair.error));
        Runnable runnable = timeoutRunnable;
        if (runnable != null) {
          container.removeCallbacks(runnable);
        }
        final ViewCallback callback = CsjSplashAdWrapper.this.getListener();
        if (callback != null) {
          callback.onAdFailed(pair);
        }
        container.removeAllViews();
        CsjSplashAdWrapper.this.render();
      }
    };
    container.postDelayed(runTimeout, 4000L);
    timeoutRunnable = runTimeout;
  }

  @Override
  public boolean isVisible() {
    MediationBaseManager mediationManager = splashAd.getMediationManager();
    Boolean bool = mediationManager == null ? null : mediationManager.isReady();
    return Intrinsics.areEqual(bool, true);
  }

  @Override
  public String getFlagName() {
    return StringKeys.get("");
  }

  @Override
  public int getAdType() {
    return MediationInfoHelper.toPriority(AdFormat.SPLASH);
  }

  @Override
  public Double getRating() {
    MediationSplashManager mediationManager = splashAd.getMediationManager();
    return mediationManager == null ? null : MediationInfoHelper.getShowEcpmDouble(mediationManager);
  }

  @Override
  public String getAdName() {
    MediationSplashManager mediationManager = splashAd.getMediationManager();
    return mediationManager == null ? null : MediationInfoHelper.getSdkCode(mediationManager, AdFormat.SPLASH);
  }

  @Override
  public String getTag() {
    MediationSplashManager mediationManager = splashAd.getMediationManager();
    return mediationManager == null ? null : MediationInfoHelper.getShowSlotId(mediationManager);
  }

  public final CSJSplashAd getSplashAd() {
    return splashAd;
  }

  @Override
  public String describe() {
    return super.describe() + StringKeys.get("") + getLogger().getType() + "]";
  }

  @Override
  public void render() {
    AdLogSink.sendEvent(
        AdLogSink.INSTANCE,
        getFlagName(),
        Intrinsics.stringPlus(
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
