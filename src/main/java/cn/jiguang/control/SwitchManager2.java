/*
 * Keeps a process-wide on/off switch with an expiry time in epoch milliseconds, persisted in
 * SharedPreferences and refreshed by posting SDK information to a list of hosts. isEnabled checks
 * the SDK switch and app key, then calls refresh once per check cycle, guarded by the shared
 * checked flag. refresh restores the persisted state and, if it has expired, schedules a
 * ReportTask. A successful reply flows through updateConfig and parseConfig, which clamp the
 * interval, persist the state, and call setEnabled.
 */
package cn.jiguang.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.control2.ByteStringDecoder;
import cn.jiguang.control2.SwitchManager;
import cn.jiguang.cf.Task2;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;
import cn.jiguang.report3.HttpSender;
import cn.jiguang.report3.ReportResult;
import cn.jiguang.startup.ServiceBootstrap;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class SwitchManager2 {
    /**
     * Both hosts come from the decoder; the static block adds primary then backup, which is the
     * order ReportTask tries them.
     */
    public static final String primaryHost = ByteStringDecoder.decode(new byte[]{});
    public static final String backupHost  = ByteStringDecoder.decode(new byte[]{});
    /**
     * setEnabled and restoreState replace this instance rather than calling set, so hold a
     * reference only for a single read.
     */
    public static AtomicBoolean enabled    = new AtomicBoolean(false);
    /**
     * Starts at 0, which is already in the past, so the first refresh schedules a report unless
     * restoreState loads a later time.
     */
    public static long expireTime          = 0L;
    public static LinkedList<String> hosts;
    /**
     * Three states: null means not checked yet, so the next isEnabled runs refresh; true means
     * refresh already ran. A 3006 reply resets it to null.
     */
    public static Boolean checked = null;

    static {
        hosts = new LinkedList<String>();
        hosts.clear();
        hosts.add(primaryHost);
        hosts.add(backupHost);
    }



    public static class ReportTask extends Task2 {
        public Context context;

        public ReportTask(Context c) {
            super.name = StringKeys.decode("");
            this.context = c;
        }

        // Tries each host in turn; 0 on success, -2 when the network is unavailable, -1 otherwise.
        private int sendToHosts(Context c) {
            try {
                String appKey = AppConfig.getAppKey(c);
                if (TextUtils.isEmpty(appKey)) {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                    return -1;
                }
                // Every host gets freshly built JSON. A failed wrap or an empty host aborts all
                // remaining hosts with -1. Only codes 0 and -3 leave the loop early; 3006, -1 and
                // other codes move on to the next host.
                LinkedList<String> hosts = getHosts();
                for (String host : hosts) {
                    JSONObject msgJson = new JSONObject();
                    if (!ActionManager.getInstance().wrapSdkTypeVersionInfo(msgJson)) {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                        return -1;
                    }
                    // The app key and the extra field are added only when the wrap put at least
                    // one entry.
                    if (0 < msgJson.length()) {
                        msgJson.put(StringKeys.decode(""), appKey);
                        msgJson.put(StringKeys.decode(""), StringKeys.decode(""));
                    }
                    Logger2
                            .debug(
                                    StringKeys.decode(""),
                                    StringKeys.decode("") + host + StringKeys.decode("") + msgJson
                                            .toString());
                    if (TextUtils.isEmpty(host)) {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                        return -1;
                    }
                    ReportResult result = HttpSender
                            .postText(host, msgJson.toString(), c, false, 3, 3);
                    int code = result.getCode();
                    String message = result.getMessage();
                    Logger2.debug(
                            StringKeys.decode(""),
                            StringKeys.decode("") + code + StringKeys.decode("") + message);
                    switch (result.getCode()) {
                        // Clearing checked lets a later isEnabled call run refresh again; the loop
                        // still goes on to the next host.
                        case 3006:
                            setChecked(null);
                            break;

                        case -3:
                            return -2;

                        // The body must be a JSON object; if it is not, the parse throws, the
                        // catch swallows it, and the method returns -1 even though the post
                        // succeeded.
                        case 0:
                            if (!TextUtils.isEmpty(message)) {
                                updateConfig(c, new JSONObject(message));
                            }
                            return 0;

                        case -1:
                            Logger2.debug(
                                    StringKeys.decode(""),
                                    StringKeys.decode("") + msgJson.toString() + StringKeys
                                            .decode("") + result.getMessage());
                            break;

                        default:
                            Logger2.debug(
                                    StringKeys.decode(""),
                                    StringKeys.decode("") + msgJson.toString() + StringKeys
                                            .decode(""));
                            break;
                    }

                }
            } catch (Throwable th) {
            }
            // Reached after every host has failed, and after any exception thrown inside the loop.
            return -1;
        }

        @Override
        public void execute() {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            // A non-zero result is only logged; nothing here retries or reschedules.
            int ret = sendToHosts(context);
            if (0 != ret) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + ret);
            }
        }
    }

    /**
     * Returns its argument, so a call can be used inline as a value.
     */
    public static Boolean setChecked(Boolean checked) {
        SwitchManager2.checked = checked;
        return checked;
    }

    public static LinkedList<String> getHosts() {
        return hosts;
    }

    public static int getPlatformFlag() {
        // 1 when a default process name is set, else 0; it appears only in log text.
        return !TextUtils.isEmpty(ServiceBootstrap.defaultProcessName) ? 1 : 0;
    }

    /**
     * True only for 1, 3, 4 and 5; e.g. 2 gives false.
     */
    public static boolean isRetryable(int code) {
        return code == 1 || code == 4
                || code == 5 || code == 3;
    }

    public static void parseConfig(Context c, JSONObject json) {
        if (null == json) {
            return;
        }
        try {
            // Enabled only when the value is exactly 1; a missing key reads as 0, so false.
            boolean enabled = json.optInt(StringKeys.decode("")) == 1;
            // A missing key defaults to 43200 seconds (12 hours).
            long expireTime = json.optLong(StringKeys.decode(""), 12 * 60 * 60);
            Logger2
                    .debug(
                            StringKeys.decode(""),
                            StringKeys.decode("") + enabled + StringKeys.decode("") + expireTime);
            // Interval in seconds, clamped to [0, one day]
            expireTime = 0 >= expireTime ? 0 : expireTime;
            // For example, 100000 becomes 86400 and -5 becomes 0; with 0, endTime equals now, so
            // the next refresh reports again.
            expireTime = 24 * 60 * 60 <= expireTime ? 24 * 60 * 60 : expireTime;
            // Seconds become milliseconds: 43200 gives now + 43,200,000 ms.
            long endTime = System.currentTimeMillis() + 1000 * expireTime;
            // Saved in the same format restoreState splits, before setEnabled changes the
            // in-memory values.
            saveState(c, enabled + StringKeys.decode("") + endTime);
            setEnabled(c, enabled, endTime);
        } catch (Throwable th) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
        }
    }

    public static synchronized boolean refresh(Context c)
    {
        // Synchronized together with the checked guard, so only the first caller in a cycle
        // restores state and may schedule a report.
        if(null != checked)
        {
            return enabled.get();
        }
        // Set before any work so that callers during this run return the cached value.
        checked = true;
        // The result is ignored; if nothing is stored, expireTime keeps its earlier value, 0 at
        // start, so a report is scheduled.
        restoreState(c);
        long localTime = System.currentTimeMillis();
        // Stored state has expired: ask the server again
        if(localTime > SwitchManager2.expireTime)
        {
            // Runs asynchronously: the value returned below is the restored or earlier one, not
            // the server's answer.
            TaskExecutor.execute(StringKeys.decode(""), new ReportTask(c), 0, false);
        }
        else
        {
            if(enabled.get())
            {
                Logger2.debugToFile(
                        StringKeys.decode(""),
                        StringKeys.decode("") + getPlatformFlag());
                Logger2.error(
                        StringKeys.decode(""),
                        StringKeys.decode(""));
            }
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        }
        return enabled.get();
    }

    public static boolean isEnabled() {
        try {
            // The SDK-wide switch comes first; when it is off, the result is false whatever the
            // stored state.
            if (!SwitchManager.getSdkEnabled()) {
                return false;
            }
            Context context = JConstants.getAppContext(null);
            if (TextUtils.isEmpty(AppConfig.getAppKey(context))) {
                // Without an app key, the current value is returned and no refresh runs.
                return enabled.get();
            }
            // Refresh runs only when the bootstrap version matches the SDK constant and no check
            // has run yet; a false wrap result marks the check as done.
            if (ServiceBootstrap.sdkVersionCode == JConstants.SDK_VERSION_INT && checked == null) {
                boolean needCheck = ActionManager.wrapSdkTypeVersionInfo(new JSONObject());
                if (needCheck) {
                    // A null context falls through and returns the current value without a
                    // refresh.
                    if(null != context) {
                        return refresh(context);
                    }
                }
                else {
                    checked = true;
                }
            }
        }
        catch (Throwable th)
        {
            // Any throwable is logged, and the current value is returned.
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + th);
        }
        return enabled.get();
    }

    public static void setEnabled(Context context, boolean e, long t) {
        // The expiry is updated even when the value does not change.
        expireTime = t;
        // Event 81, with the new value in the bundle, is sent only when the value changes.
        if (enabled.get() != e) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + e);
            if (!e) {
                enabled = new AtomicBoolean(e);
            }
            Bundle d = new Bundle();
            d.putBoolean(StringKeys.decode(""), e);
            JCoreManager.onEvent(context, "", 81, null, d);
        }
        if (e) {
            Logger2.debugToFile(StringKeys.decode(""), StringKeys.decode("") + getPlatformFlag());
            Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
        }
        enabled = new AtomicBoolean(e);
        Logger2
                .info(
                        StringKeys.decode(""),
                        StringKeys.decode("") + e + StringKeys.decode("") + expireTime);
    }

    public static boolean restoreState(Context context) {
        try {
            SharedPreferences pref = context
                    .getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
            String state = pref.getString(StringKeys.decode(""), "");
            Logger2.info(StringKeys.decode(""), StringKeys.decode("") + state);
            if (!TextUtils.isEmpty(state)) {
                // Stored as "<enabled><separator><expire time in ms>"
                String[] items = state.split(StringKeys.decode(""));
                boolean enabled = Boolean.parseBoolean(items[0]);
                long expireTimeInConfig = Long.parseLong(items[1]);
                Logger2
                        .debug(
                                StringKeys.decode(""),
                                StringKeys.decode("") + enabled + StringKeys.decode("") + expireTimeInConfig);
                // Both statics are overwritten, but the caller still decides whether the state has
                // expired.
                expireTime = expireTimeInConfig;
                SwitchManager2.enabled = new AtomicBoolean(enabled);
                return true;
            }
        } catch (Throwable th) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + th);
        }
        return false;
    }

    public static void saveState(Context c, String state) {
        try {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + state);
            SharedPreferences pref = c
                    .getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
            // apply writes the change in the background, so a crash right after can lose it.
            pref.edit().putString(StringKeys.decode(""), state).apply();
        } catch (Throwable th) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
        }
    }

    public static void updateConfig(Context context, JSONObject jSONObject) {
        // Same as parseConfig; a null object is ignored there.
        parseConfig(context, jSONObject);
    }
}
