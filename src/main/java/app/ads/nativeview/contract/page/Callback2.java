package app.ads.nativeview.contract.page;

import android.app.Activity;

import core.text.util.codec.StringDecoder2;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.AdUtils;
import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.ExperimentFlags;
import app.ads.nativeview.contract.request.AppConfig;
import app.ads.nativeview.contract.support.ActivityTracker;
import app.ads.nativeview.contract.support.AdLogger;

import shared.lang.checks.Preconditions;

public abstract class Callback2 extends BasePresenter<AdSdk, MenuItem> {

  public String title;

  public Callback2(MenuItem item) {
    super(item);
    Preconditions.checkNotNull(item, StringDecoder2.decode(""));
  }

  public static void setTitle$default(Callback2 callback, String title, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException(StringDecoder2.decode(""));
    }
    callback.setTitle((mask & 1) != 0 ? null : title);
  }

  public abstract String getPageUrl() ;

  public abstract void loadContent() ;

  @Override
  public final String getTitle() {
    return title == null ? super.getTitle() : title;
  }

  public final void setTitle(String title) {
    this.title = title;
    AdLogger.logger.log(getPageUrl(), Preconditions.join(this.getType(), StringDecoder2.decode("")));
    refreshView();

    // In experiment group B nothing is loaded; a result is reported right away.
    if (Preconditions.equal(ExperimentFlags.getType(), ExperimentFlags.Decision.B)) {
      AdLogger.logDefault$default(
          AdLogger.logger, getPageUrl(), Preconditions.join(this.getType(), StringDecoder2.decode("")), null, 4, null
      );

      AppConfig appConfig = new AppConfig(
          AdUtils.cancelled, null, null
      );
      handleConfig(appConfig);

      AdSdk sdk = getSdk();
      if (sdk != null) {
        sdk.report(appConfig);
      }
    } else {
      if (isReady()) {
        loadContent();
      } else {
        AdLogger.logDefault$default(
            AdLogger.logger, getPageUrl(), Preconditions.join(this.getType(), StringDecoder2.decode("")), null, 4, null
        );

        AppConfig appConfig = new AppConfig(
            AdUtils.pageLists, null, null
        );
        handleConfig(appConfig);

        AdSdk sdk = getSdk();
        if (sdk != null) {
          sdk.report(appConfig);
        }
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Activity 의 경우
  ///////////////////////////////////////////////////////////////////////////
  public abstract static class ActivityPageLoader extends Callback2 {

    public ActivityPageLoader(MenuItem item) {
      super(item);
      Preconditions.checkNotNull(item, StringDecoder2.decode(""));
    }

    public abstract void loadInActivity(Activity activity) ;

    @Override
    public final void loadContent() {
      Activity activity = ActivityTracker.findActivity(ActivityTracker.activityKey, false, 1, null);
      if (activity == null) {
        AdLogger.logDefault$default(
            AdLogger.logger, getPageUrl(), Preconditions.join(this.getType(), StringDecoder2.decode("")), null, 4, null
        );

        AppConfig appConfig = new AppConfig(
            AdUtils.noActivity, null, null
        );
        handleConfig(appConfig);

        AdSdk sdk = getSdk();
        if (sdk != null) {
          sdk.report(appConfig);
        }
      } else {
        loadInActivity(activity);
      }
    }
  }
}
