/*
 * Source that, while CacheManager reports nothing present, sends one HTTP request and reports its
 * outcome through EventReporter with the loader's token and sign. On an accepted reply it calls
 * loadOaid and starts an OAID fetch on a background thread. Every path ends by clearing the
 * inherited loading flag. It also picks a page name from the orientation, a stored property, or
 * the orientation's default.
 */
package app.store;

import android.content.Context;
import android.text.TextUtils;

import bolts.Task;

import app.cache.loader.Orientation;
import app.cache.loader.base.BroadcastManager;
import app.cache.loader.base.SourceBase;
import app.net.HttpRequest2;
import app.net.Result;
import app.net.ResultCallback;
import app.channel.migration.CacheManager;
import app.util3.DeviceInfo;
import common.util.check.Comparisons;

public final class OaidProvider extends SourceBase {

  public OaidProvider(Context context) {
    super(context);
  }

  @Override public final void load(Request2 request) {
    if (CacheManager.isNotPresent()) {
      Context context = getContext();
      UpdateRequest tmpRequest = new UpdateRequest(context, this);
      AuthConfigLoader loader = new AuthConfigLoader(context);
      HttpRequest2<Integer> oaidRequest = new HttpRequest2<>(context, tmpRequest, loader);
      oaidRequest.enqueue2(new ResultCallback<Integer>() {
        @Override public void onSuccess(Result<Integer> result) {
          // A reply is accepted only with result code 0 and non-negative data; that data is then
          // reported as the latency value.
          if (result.code == 0 && Comparisons.compare(result.data, 0) >= 0) {
            EventReporter reporter = EventReporter.instance;
            Request2 request1 = request;
            int latency = result.data;
            AuthConfigLoader loader1 = loader;
            EventReporter.reportResult(request1, latency, loader1.token, loader1.sign);
            OaidProvider.refresh(OaidProvider.this);
            OaidProvider.fetchInBackground();
          } else {
            reportFailure();
          }
          // Runs after both branches, so loading is cleared whether or not the reply was accepted.
          OaidProvider.clearLoading(OaidProvider.this);
        }

        @Override public void onFailure(Exception error) {
          reportFailure();
          OaidProvider.clearLoading(OaidProvider.this);
        }

        // Reports -1 in place of a latency; shared by the rejected-reply and onFailure paths.
        public final void reportFailure() {
          EventReporter reporter = EventReporter.instance;
          Request2 request1 = request;
          AuthConfigLoader loader1 = loader;
          EventReporter.reportResult(request1, -1, loader1.token, loader1.sign);
        }
      });
    } else {
      // No request is sent, so the flag is cleared at once.
      loading = false;
    }
  }

  @Override public final boolean isEnabled() {
    return true;
  }

  @Override public final long getCacheDuration() {
    PrefStore prefStore = PrefStore.instance;
    // Falls back to 600000 ms, ten minutes, when asit is not stored.
    return PrefStore.getLong(getContext(), "asit", 600000L);
  }

  @Override public final String getTag() {
    return "aclst";
  }

  /**
   * Precedence is the orientation's page, then the stored property, then the orientation's default
   * page, else an empty string; an empty value at any step counts as absent.
   */
  @Override public final String getCachedPage() {
    BroadcastManager broadcastManager = BroadcastManager.instance;
    Orientation orientation = BroadcastManager.getOrientation();
    if (orientation != null) {
      String channel = orientation.getPage();
      if (!TextUtils.isEmpty(channel)) {
        return channel;
      }
    }
    ConfigStore configStore = ConfigStore.INSTANCE;
    String cached = ConfigStore.getProperty("nHBqphb", null);
    if (!TextUtils.isEmpty(cached)) {
      return cached;
    } else {
      if (orientation != null) {
        String defaultChannel = orientation.getDefaultPage();
        if (!TextUtils.isEmpty(defaultChannel)) {
          return defaultChannel;
        }
      }
      return "";
    }
  }

  public static final void refresh(OaidProvider oaidProvider) {
    oaidProvider.loadOaid();
  }

  public static final void fetchInBackground() {
    if (DeviceInfo.isSupported()) {
      Task.callInBackground(OaidFetcher.INSTANCE);
    }
  }

  public static final void clearLoading(OaidProvider oaidProvider) {
    oaidProvider.loading = false;
  }
}
