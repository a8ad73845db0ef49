package ad.fullscreen.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import app.ads.nativeview.contract.AdSdk;
import ad.sdk.core.base.adapter.Adapters;
import app.page.view.PageSource;
import app.image4.AdLogSink;
import ad.sdk.core.loader.mediation.Callback2;
import app.mediation.ecpm.MediationInfoHelper;
import app.ads.util.StringKeys;
import runtime.base.internal.Preconditions;

public final class FullScreenVideoAdapter extends Adapters.BaseAdapter {

  public final TTFullScreenVideoAd videoAd;

  public FullScreenVideoAdapter(TTFullScreenVideoAd videoAd, PageSource pageSource) {
    super(pageSource);

    Preconditions.checkNotNullParameter(videoAd, StringKeys.decode(""));
    Preconditions.checkNotNullParameter(pageSource, StringKeys.decode(""));

    this.videoAd = videoAd;
  }

  // Static accessors used by the interaction listener.
  public static final String urlOf(FullScreenVideoAdapter self) {
    return self.getUrl();
  }

  public static final void notifyShown(FullScreenVideoAdapter self) {
    self.reportShown();
  }

  public static final void notifyClicked(FullScreenVideoAdapter self) {
    self.reportClick();
  }

  @Override
  public void show(Activity activity) {
    Preconditions.checkNotNullParameter(activity, StringKeys.decode(""));

    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
      @Override
      public void onAdClose() {
        AdLogSink.INSTANCE.log(
            getPageUrl(),
            urlOf(FullScreenVideoAdapter.this) + StringKeys.decode("") + getEcpm() +
            StringKeys.decode("") + getMediationInfo()
        );
        AdSdk listener = getListener();
        if (listener != null) {
          listener.onAdDismissed();
        }
      }

      @Override
      public void onAdShow() {
        AdLogSink.INSTANCE.log(
            getPageUrl(),
            urlOf(FullScreenVideoAdapter.this) + StringKeys.decode("") + getEcpm() +
            StringKeys.decode("") + getMediationInfo() + ""
        );
        notifyShown(FullScreenVideoAdapter.this);
        AdSdk listener = getListener();
        if (listener != null) {
          listener.onAdImpression();
        }
      }

      @Override
      public void onAdVideoBarClick() {
        AdLogSink.INSTANCE.log(
            getPageUrl(),
            urlOf(FullScreenVideoAdapter.this) + StringKeys.decode("") + getEcpm() +
            StringKeys.decode("") + getMediationInfo()
        );
        notifyClicked(FullScreenVideoAdapter.this);
        AdSdk listener = getListener();
        if (listener != null) {
          listener.onAdClicked();
        }
      }

      @Override
      public void onSkippedVideo() {
        AdLogSink.INSTANCE.log(
            getPageUrl(),
            Preconditions.orDefault(urlOf(FullScreenVideoAdapter.this), StringKeys.decode(""))
        );
      }

      @Override
      public void onVideoComplete() {
        AdLogSink.INSTANCE.log(
            getPageUrl(),
            Preconditions.orDefault(urlOf(FullScreenVideoAdapter.this), StringKeys.decode(""))
        );
      }
    };

    videoAd.setFullScreenVideoAdInteractionListener(listener);
    videoAd.showFullScreenVideoAd(activity);
  }

  @Override
  public String getMediationInfo() {
    MediationFullScreenManager manager = videoAd.getMediationManager();
    return manager == null ? null : MediationInfoHelper.getInfo(manager);
  }

  @Override
  public String getNetworkName() {
    MediationFullScreenManager manager = videoAd.getMediationManager();
    return manager == null ? null : MediationInfoHelper.getString(manager, Callback2.TYPE);
  }

  @Override
  public String getPageUrl() {
    return StringKeys.decode("");
  }

  @Override
  public Double getEcpm() {
    MediationFullScreenManager manager = videoAd.getMediationManager();
    return manager == null ? null : MediationInfoHelper.getEcpm(manager);
  }

  @Override
  public boolean isReady() {
    MediationBaseManager manager = videoAd.getMediationManager();
    return Preconditions.areEqual(manager == null ? null : Boolean.valueOf(manager.isReady()), Boolean.TRUE);
  }

  @Override
  public int getMediationType() {
    return MediationInfoHelper.getInt(Callback2.TYPE);
  }

  @Override
  public void destroy() {
    AdLogSink.log$default(
        AdLogSink.INSTANCE,
        getPageUrl(),
        Preconditions.orDefault(getUrl(), StringKeys.decode("")),
        null,
        4,
        null
    );

    videoAd.setFullScreenVideoAdInteractionListener(null);

    MediationFullScreenManager manager = videoAd.getMediationManager();
    if (manager != null) {
      manager.destroy();
    }
  }
}
