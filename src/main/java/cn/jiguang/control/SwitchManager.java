/*
 * Keeps a process-wide on/off switch that is fetched from a server, cached in SharedPreferences
 * with an expiry time, and read through isEnabled. initialize loads the cached record with
 * loadState and, once that record has expired, schedules a ReportTask. The task posts the app key,
 * a stored device value and a nonce to the entries of tagList in turn. A successful reply goes
 * through applyConfig and handleResponse, which clamp the validity, persist it with saveRecord and
 * update the static state through updateState. The static fields enabled, expireTime and
 * initialized are shared by all of these, and initialized lets initialize run its body only once
 * until it is reset to null.
 */
package cn.jiguang.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.cf.Task2;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;
import cn.jiguang.report3.HttpSender;
import cn.jiguang.report3.ReportResult;

import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class SwitchManager {

    public static final String primaryTag = cn.jiguang.control2.ByteStringDecoder.decode(new byte[]{});
    public static final String secondaryTag = cn.jiguang.control2.ByteStringDecoder.decode(new byte[]{});

    /**
     * Endpoints that sendReports posts to, tried in list order; the static block fills it with
     * primaryTag first, then secondaryTag.
     */
    public static LinkedList<String> tagList = new LinkedList<>();
    public static AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Expiry of the cached switch state in epoch milliseconds. Its start value of zero means that,
     * with no saved record, initialize always schedules a fetch.
     */
    public static long expireTime = 0;
    /**
     * Null means no initialization has run yet, or a 3006 reply has reset it; true means
     * initialize has already gone past its guards.
     */
    public static Boolean initialized = null;

    static {
        tagList.clear();
        tagList.add(primaryTag);
        tagList.add(secondaryTag);
    }

    /**
     * Returns the current cached flag unchanged when the SDK is off, the app key is empty or
     * initialization already ran. An empty key leaves initialized null, so a later call tries
     * again.
     */
    public static synchronized boolean initialize(final Context context) {
        if (!cn.jiguang.control2.SwitchManager.getSdkEnabled()) {
            return enabled.get();
        }
        String value = AppConfig.getAppKey(context);
        if (TextUtils.isEmpty(value)) {
            return enabled.get();
        }
        if (initialized != null) {
            return enabled.get();
        }
        // Set before any loading or scheduling, and the method is synchronized, so only one caller
        // reaches the fetch per initialization cycle.
        initialized = true;
        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        loadState(context);
        long now = System.currentTimeMillis();
        // Only ask the server again once the cached state has expired
        if (now > expireTime) {
            // The fetch runs as a task, so the value returned below is the cached one; a fresh
            // server answer only shows up on later reads of enabled.
            TaskExecutor.execute(StringKeys.decode(""), new ReportTask(context), 0, false);
        } else {
            if (enabled.get()) {
                Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
            }
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        }
        return enabled.get();
    }

    public static LinkedList getTagList() {
        return tagList;
    }

    /**
     * Passing null re-arms initialize, so the next isEnabled call loads state and may fetch again.
     */
    public static Boolean setInitialized(Boolean v) {
        initialized = v;
        return initialized;
    }

    public static class ReportTask extends Task2 {

        public Context appContext;

        public ReportTask(Context context) {
            appContext = context;
            name = StringKeys.decode("");
        }

        @Override
        public void execute() {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            // Any non-zero result is only logged. No retry is scheduled here.
            int code = sendReports(appContext);
            if (code != 0) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + code);
            }
        }

        /**
         * Returns 0 after the first successful reply, -2 on code -3, and -1 for a missing app key,
         * an empty endpoint, any exception, or when every endpoint fails.
         */
        private int sendReports(Context context) {
            try {
                String appKey = AppConfig.getAppKey(context);
                if (TextUtils.isEmpty(appKey)) {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                    return -1;
                }
                long deviceId = SharedPrefs.get(context, ConfigEntry.remoteZeroLongB()).longValue();
                LinkedList<String> tagList = getTagList();
                for (String url : tagList) {
                    // A new nonce per endpoint, so a reply can only match the request that was
                    // sent to that same endpoint.
                    String nonce = UUID.randomUUID().toString();
                    JSONObject data = new JSONObject();
                    data.put(StringKeys.decode(""), appKey);
                    data.put(StringKeys.decode(""), deviceId);
                    data.put(StringKeys.decode(""), nonce);
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + url + StringKeys.decode("") + data.toString());
                    if (TextUtils.isEmpty(url)) {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                        // An empty endpoint ends the whole loop instead of skipping to the next
                        // one.
                        return -1;
                    }
                    ReportResult result = HttpSender.postText(url, data.toString(), context, false, 3, 3);
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + result.getCode() + StringKeys.decode("") + result.getMessage());
                    switch (result.getCode()) {
                        // Clears initialized and goes on to the next endpoint. A later isEnabled
                        // call can then initialize again.
                        case 3006:
                            setInitialized(null);
                            break;
                        case -3:
                            return -2;
                        case 0:
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                JSONObject response = new JSONObject(result.getMessage());
                                String remoteNonce = response.optString(StringKeys.decode(""));
                                // Only accept a response that echoes the nonce of this request
                                if (nonce.equals(remoteNonce)) {
                                    applyConfig(context, new JSONObject(result.getMessage()));
                                } else {
                                    Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + nonce + StringKeys.decode("") + remoteNonce);
                                }
                            }
                            // Returns 0 even when the nonce does not match or the body is empty,
                            // so the remaining endpoints are not tried.
                            return 0;
                        case -1:
                            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + data.toString() + StringKeys.decode("") + result.getMessage());
                            break;
                        default:
                            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + data.toString() + StringKeys.decode(""));
                            break;
                    }
                }
            } catch (Throwable e) {
            }
            // Reached when the loop runs out of endpoints or an exception was swallowed by the
            // empty catch.
            return -1;
        }

    }

    public static void applyConfig(final Context context, final JSONObject result) {
        handleResponse(context, result);
    }

    public static void handleResponse(final Context context, JSONObject body) {
        if (body == null) {
            return;
        }
        try {
            JSONObject system = body.optJSONObject(StringKeys.decode(""));
            if (system == null) {
                return;
            }
            // The switch is on only when the field equals the decoded key exactly. A missing field
            // gives an empty string from optString.
            boolean isEnabled = StringKeys.decode("").equals(system.optString(StringKeys.decode("")));
            // Falls back to 43200 seconds (12 hours) when the field is absent or not numeric.
            long expire = system.optLong(StringKeys.decode(""), 12 * 60 * 60);
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + isEnabled + StringKeys.decode("") + expire);
            // Validity in seconds, kept between 0 and one day
            if (expire <= 0) {
                expire = 0;
            }
            if (expire >= 24 * 60 * 60) {
                expire = 24 * 60 * 60;
            }
            // For example, expire 3600 gives now + 3,600,000 ms, while 100000 is clamped to 86400
            // and gives now + 86,400,000 ms.
            long num = System.currentTimeMillis() + expire * 1000;
            // Persisted before the in-memory state changes, so the next process start sees the
            // same flag and expiry.
            saveRecord(context, isEnabled + StringKeys.decode("") + num);
            updateState(context, isEnabled, num);
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    // Stores the enabled flag and the expiry time as one string
    public static void saveRecord(final Context context, final String ret) {
        try {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + ret);
            // apply() queues the write asynchronously. Failures are logged, not thrown, so
            // handleResponse still goes on to updateState.
            context.getSharedPreferences(StringKeys.decode(""), 0)
                    .edit()
                    .putString(StringKeys.decode(""), ret)
                    .apply();
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    /**
     * Returns true only when a stored record parsed fully. With no record, or one that fails to
     * parse, enabled and expireTime keep their previous values.
     */
    public static boolean loadState(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences(StringKeys.decode(""), 0);
            String record = sp.getString(StringKeys.decode(""), "");
            Logger2.info(StringKeys.decode(""), StringKeys.decode("") + record);
            if (!TextUtils.isEmpty(record)) {
                String[] tokens = record.split(StringKeys.decode(""));
                // parseBoolean yields false for anything other than a case-insensitive true. A
                // missing second token throws and is caught below.
                boolean status = Boolean.parseBoolean(tokens[0]);
                long limit = Long.parseLong(tokens[1]);
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + status + StringKeys.decode("") + limit);
                expireTime = limit;
                // Replaces the shared AtomicBoolean instance rather than setting its value.
                enabled = new AtomicBoolean(status);
                return true;
            }
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return false;
    }

    public static void updateState(Context context, boolean status, long limit) {
        expireTime = limit;
        // Event 81 carrying the new flag is sent only when the flag actually changes. A refresh
        // with the same value just updates expiry.
        if (enabled.get() != status) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + status);
            if (!status) {
                enabled = new AtomicBoolean(status);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringKeys.decode(""), status);
            JCoreManager.onEvent(context, "", 81, null, bundle);
        }
        if (status) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
        }
        // Whatever the branch above did, the flag always ends up equal to the server value.
        enabled = new AtomicBoolean(status);
        Logger2.info(StringKeys.decode(""), StringKeys.decode("") + status + StringKeys.decode("") + expireTime);
    }

    public static boolean isEnabled() {
        if (!cn.jiguang.control2.SwitchManager.getSdkEnabled()) {
            return false;
        }
        // Lazily triggers initialize when an application context is available. Without one, the
        // current flag, false at start, is returned.
        if (initialized == null) {
            Context context = JConstants.getAppContext(null);
            if (context != null) {
                return initialize(context);
            }
        }
        return enabled.get();
    }

}
