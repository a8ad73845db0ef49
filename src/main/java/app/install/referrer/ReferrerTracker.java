package app.install.referrer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.util3.AppInfoUtil;
import app.sdk.device.AppFacade;
import app.net2.LazyValue;
import app.net2.HttpManager;
import app.net3.ApiRequest;
import app.push.store.MessageStore;
import app.concurrent.BackgroundExecutor;
import app.storage.KeyValueCache;
import app.prefs3.Preferences;
import app.push.stats.EventReporter;

public class ReferrerTracker {

    public final static LazyValue<ReferrerTracker> holder = new LazyValue<ReferrerTracker>() {
        @Override
        public ReferrerTracker compute() {
            return newInstance();
        }

        public ReferrerTracker newInstance() {
            return new ReferrerTracker();
        }
    };

    public Context context;
    public boolean running = false;
    public Bundle bundle;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (null == intent) {
                return;
            }

            String action = intent.getAction();
            if (StringKeys.decode("").equals(action)) {
                if (!running) {
                    reportIfNeeded();
                }
            }
        }
    };

    public ReferrerTracker() {

    }

    public static ReferrerTracker getInstance() {
        return holder.get();
    }

    public final void reportIfNeeded() {

        String appId = AppFacade.getAppId();
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        if (running) {
            return;
        }

        String referrer = KeyValueCache.get(context, StringKeys.decode(""));

        String versionCode = KeyValueCache.get(context, StringKeys.decode(""));
        if (!TextUtils.isEmpty(versionCode)) {
            boolean clear = AppFacade.getVersionCode2() != Integer.parseInt(versionCode);
            if (clear) {
                Preferences.clear(referrer);
                KeyValueCache.put(StringKeys.decode(""), "");
                KeyValueCache.put(StringKeys.decode(""), "");

                referrer = null;
            }
        }

        if (!TextUtils.isEmpty(referrer)) {
            if (isExpired()) {
                sendReferrer(referrer);
            }
            return;
        }

        if (!isExpired()) {
            return;
        }

        String value = Preferences.getReferrer();
        if (TextUtils.isEmpty(value)) {
            return;
        }

        sendReferrer(value);
    }

    public final boolean isExpired() {
        long now = System.currentTimeMillis();
        long timestamp = 0;
        try {
            timestamp = Long.valueOf(KeyValueCache.get(context, StringKeys.decode(""))).longValue();
        } catch (NumberFormatException e) {
        }
        int expiry = ReferrerReportSettings.getExpiryHours();

        return now < timestamp || now - timestamp > (expiry * 60 * 60 * 1000);
    }

    public void start() {

        context = AppFacade.getContext();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringKeys.decode(""));
        try {
            context.registerReceiver(receiver, intentFilter);
        } catch (Exception ignored) {

        }

        BackgroundExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {

                HttpManager.init();

                reportIfNeeded();
            }
        });
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void sendReferrer(final String referrer) {

        if (context == null || TextUtils.isEmpty(referrer)) {
            return;
        }

        if (TextUtils.isEmpty(AppFacade.getAppId())) {
            return;
        }

        BackgroundExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {

                KeyValueCache.put(StringKeys.decode(""), System.currentTimeMillis() + "");


                MessageStore.send(context, AppFacade.getAppId(), referrer, new ApiRequest(context) {
                    @Override
                    public void onFailure(Exception e) {

                        running = false;

                        EventReporter.reportError(2, e);
                    }

                    @Override
                    public void onSuccess(int code, String resultId, JSONObject data, Bundle outAts) {

                        if (code == 0) {

                            Preferences.clear("");
                            KeyValueCache.put(StringKeys.decode(""), referrer);

                            int versionCode = AppInfoUtil.getVersionCode(getContext());
                            KeyValueCache.put(StringKeys.decode(""), versionCode + "");

                            running = true;

                            EventReporter.reportStatus(2, referrer);

                        } else {
                            running = false;

                            EventReporter.reportStatusCode(2, code);
                        }
                    }
                });
            }
        });
    }
}
