package app.install.referrer.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.push.stats.EventReporter;
import app.push.store.MessageStore;
import app.concurrent.BackgroundExecutor;
import app.install.referrer.ReferrerReportSettings;
import app.net2.HttpManager;
import app.net2.LazyValue;
import app.net3.ApiRequest;
import app.prefs3.Preferences;
import app.storage.KeyValueCache;
import app.sdk.device.AppFacade;
import app.util3.AppInfoUtil;

public class ReferrerReporter {
  public static final LazyValue<ReferrerReporter> instance = new LazyValue<ReferrerReporter>() {
    @Override
    public ReferrerReporter compute() {
      return newAdLogger();
    }

    public ReferrerReporter newAdLogger() {
      return new ReferrerReporter();
    }
  };

  public boolean sent;

  public final List<String> inFlight = new ArrayList<>();
  public final List<String> queued = new ArrayList<>();

  public Context context;
  public BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null) {
        return;
      }
      final String action = intent.getAction();
      if (StringKeys.get("").equals(action) && !sent) {
        process();
      }
    }
  };

  public ReferrerReporter() {
  }

  public void start() {
    context = AppFacade.getContext();

    final IntentFilter filter = new IntentFilter();
    filter.addAction(StringKeys.get(""));
    try {
      context.registerReceiver(receiver, filter);
    } catch (Exception ignored) {
    }
    BackgroundExecutor.getInstance().submit(new Runnable() {
      @Override
      public void run() {
        HttpManager.init();
        process();
      }
    });
  }

  public final boolean isExpired() {
    final long currentTime = System.currentTimeMillis();
    final String lastLaunchTime =
        KeyValueCache.get(context, StringKeys.get(""));
    if (lastLaunchTime == null) {
      return false;
    }
    long lastLaunchMs;
    try {
      lastLaunchMs = Long.parseLong(lastLaunchTime);
    } catch (NumberFormatException ignored) {
      lastLaunchMs = 0;
    }
    return currentTime < lastLaunchMs
        || currentTime - lastLaunchMs > ReferrerReportSettings.getExpiryHours() * 60 * 60 * 1000;
  }

  public final void process() {
    if (TextUtils.isEmpty(AppFacade.getAppKey())) {
      return;
    }

    if (sent) {
      return;
    }

    String trackingData = KeyValueCache.get(context, StringKeys.get(""));
    final String bundledVersionCode =
        KeyValueCache.get(context, StringKeys.get(""));
    if (!TextUtils.isEmpty(bundledVersionCode)) {
      if (AppFacade.getVersionCode2() != Integer.parseInt(bundledVersionCode)) {
        Preferences.clear(trackingData);
        KeyValueCache.put(StringKeys.get(""), "");
        KeyValueCache.put(StringKeys.get(""), "");
        trackingData = null;
      }
    }
    if (!TextUtils.isEmpty(trackingData)) {
      if (isExpired()) {
        send(trackingData);
      }
      return;
    }

    if (!isExpired()) {
      return;
    }
    trackingData = Preferences.getReferrer();

    if (TextUtils.isEmpty(trackingData)) {
      return;
    }
    send(trackingData);
  }

  public void send(String data) {
    if (context == null) {
      return;
    }
    if (TextUtils.isEmpty(data)) {
      return;
    }

    if (TextUtils.isEmpty(AppFacade.getAppKey())) {
      return;
    }

    synchronized (inFlight) {
      if (inFlight.contains(data)) {
        queued.add(data);
        return;
      }
      inFlight.add(data);
    }

    final String key = data;
    BackgroundExecutor.getInstance().submit(new Runnable() {
      @Override
      public void run() {
        KeyValueCache.put(StringKeys.get("PghQOwk+HlA4CD4ASSAeCQ=="),
            String.valueOf(System.currentTimeMillis()));
        MessageStore.send(context, AppFacade.getAppKey(), key,
            new ApiRequest(context) {
              @Override
              public void onFailure(Exception ex) {
                ReferrerReporter.this.sent = false;
                EventReporter.reportError(1, ex);
                final String next = takeValue(key);
                offer(next);
              }

              @Override
              public void onSuccess(int code, String message, JSONObject response,
                  Bundle meta) {
                final String next = takeValue(key);
                if (code == 0) {
                  Preferences.clear("");
                  KeyValueCache.put(StringKeys.get("PgxaODIVBVIwAz4ASSAeCQ=="), key);
                  KeyValueCache.put(StringKeys.get("PhxaCgcRH0o9"),
                      "" + AppInfoUtil.getVersionTag(getContext()));
                  ReferrerReporter.this.sent = true;
                  EventReporter.reportStatus(1, key);
                } else {
                  ReferrerReporter.this.sent = false;
                  EventReporter.reportStatusCode(1, code);
                  offer(next);
                }
              }
            });
      }
    });
  }

  public final void offer(String next) {
    if (TextUtils.isEmpty(next)) {
      return;
    }
    send(next);
  }

  public final String takeValue(String key) {
    synchronized (inFlight) {
      inFlight.remove(key);
      final int index = queued.indexOf(key);
      String next = null;
      if (index > -1) {
        next = queued.get(index);
        queued.remove(index);
      }
      return next;
    }
  }

  public static ReferrerReporter getInstance() {
    return instance.get();
  }
}
