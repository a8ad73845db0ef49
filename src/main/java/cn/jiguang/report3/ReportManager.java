/*
 * Sends a JSON status report to a list of hosts in the background and applies configuration from
 * the first host that answers successfully. scheduleReport starts at most one ReportTask at a time
 * through TaskExecutor and can wait up to 10 seconds for it. The task builds the JSON, merges
 * hosts cached in SharedPrefs with the default or test hosts, and tries them in order. A host
 * succeeds only when HttpSender returns code 0 and the reply parses as JSON containing the
 * expected object, which goes to PushCore.applyConfig.
 */
package cn.jiguang.report3;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.cf.Task2;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.control2.ByteStringDecoder;
import cn.jiguang.dispatch2.ReflectionHelper;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;
import cn.jiguang.net.config.HostConstants;
import cn.jiguang.startup.ServiceBootstrap;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.util4.PackageUtils;
import cn.jiguang.util4.SdkConfig;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class ReportManager {
    /**
     * Insertion-ordered, so the primary host is tried before the secondary and repeated hosts
     * collapse to one entry.
     */
    public static final LinkedHashSet<String> defaultHosts = new LinkedHashSet();
    public static final String primaryHost = ByteStringDecoder.decode(new byte[]{});
    public static final String secondaryHost = ByteStringDecoder.decode(new byte[]{});
    public static final LinkedHashSet<String> testHosts = new LinkedHashSet();
    /**
     * Volatile so the unlocked check in scheduleReport sees the future most recently assigned
     * under the lock.
     */
    public static volatile FutureTask<?> reportFuture;
    public static final Object reportLock = new Object();
    /**
     * Built once with the first context passed to scheduleReport; later calls reuse that context.
     */
    public static ReportTask reportTask;

    public static class ReportTask extends Task2 {

        public final Context appContext;

        private ReportTask(Context context) {
            this.name = StringKeys.decode("");
            this.appContext = context;
        }

        @Override
        public void execute() {
            // Any Throwable ends the task silently, without trying the remaining hosts.
            try {
                String reportJson = ReportManager.getReportJson(this.appContext);
                // loadCachedHosts returns a fresh set on each call, so appending to it leaves
                // defaultHosts unchanged. For example, cached [A, primary] plus defaults [primary,
                // secondary] gives [A, primary, secondary].
                LinkedHashSet<String> cachedHosts = ReportManager.getCachedHosts(this.appContext);
                cachedHosts.addAll(ReportManager.getHosts());
                Logger2.info(StringKeys.decode(""), StringKeys.decode("") + cachedHosts.toString() + StringKeys.decode("") + reportJson);
                // Without a network, no host is tried.
                if (!PackageUtils.isNetworkAvailable(this.appContext)) {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                    return;
                }
                for (String str : cachedHosts) {
                    // Empty entries are skipped. optString yields "" for null or missing array
                    // items, so those are skipped too.
                    if (TextUtils.isEmpty(str)) {
                        continue;
                    }
                    // from API 28 on, hosts without the required prefix are skipped
                    if (Build.VERSION.SDK_INT >= 28 && !str.startsWith(HostConstants.securePrefix)) {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                        continue;
                    }
                    // Stops at the first host that succeeds; a failure moves on to the next host.
                    if (ReportManager.reportTo(this.appContext, str, reportJson)) {
                        return;
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    static {
        // Runs at class load, so both default hosts are present before any report.
        defaultHosts.add(primaryHost);
        defaultHosts.add(secondaryHost);
    }

    public static String getReportJson(Context context) {
        return buildReportJson(context);
    }

    public static LinkedHashSet<String> getHosts() {
        // Test hosts are used only in the test environment and only when the set is non-empty;
        // otherwise the defaults apply.
        if (JConstants.isTestEnv() && !testHosts.isEmpty()) {
            return testHosts;
        }
        return defaultHosts;
    }

    public static void scheduleReport(Context context, boolean z) {
        if (reportTask == null) {
            reportTask = new ReportTask(context);
        }
        // Double-checked: the cheap unlocked test is repeated under reportLock so two concurrent
        // callers cannot both start a task. A still-running future is reused.
        if (reportFuture == null || reportFuture.isCancelled() || reportFuture.isDone()) {
            synchronized (reportLock) {
                if (reportFuture == null || reportFuture.isCancelled() || reportFuture.isDone()) {
                    try {
                        reportFuture = new FutureTask(reportTask, null);
                        TaskExecutor.execute(StringKeys.decode(""), reportFuture);
                    } catch (Throwable th) {
                        Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + th);
                    }
                }
            }
        }
        // When z is true, the caller waits for the current future for at most 10 seconds.
        // Interruption, task failure and timeout are all logged, not rethrown.
        if (z) {
            try {
                reportFuture.get(10L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
            } catch (ExecutionException e2) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e2);
            } catch (TimeoutException e3) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e3);
            } catch (Throwable th2) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + th2);
            }
        }
    }

    public static boolean reportTo(Context context, String str, String str2) {
        return sendToHost(context, str, str2);
    }

    public static LinkedHashSet getCachedHosts(Context context) {
        return loadCachedHosts(context);
    }

    public static boolean sendToHost(Context context, String str, String str2) {
        ReportResult postText = HttpSender.postText(str, str2, context, true, 3, 2);
        Logger2.info(StringKeys.decode(""), StringKeys.decode("") + postText.getCode() + StringKeys.decode("") + str + StringKeys.decode("") + postText.getMessage());
        // Only code 0 with a non-empty message counts. A message that is not JSON or lacks the
        // object is logged and treated as failure.
        if (postText.getCode() == 0) {
            String message = postText.getMessage();
            if (!TextUtils.isEmpty(message)) {
                try {
                    PushCore.getInstance().applyConfig(context, new JSONObject(message).getJSONObject(StringKeys.decode("")));
                    return true;
                } catch (Throwable th) {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + th);
                }
            }
        }
        return false;
    }

    public static String buildReportJson(Context context) {
        long j;
        double d;
        double d2;
        // 200 lies outside both coordinate ranges, so any path that leaves it in place makes the
        // range check below omit the location fields.
        double d3 = 200.0d;
        JSONObject jSONObject = new JSONObject();
        try {
            String networkInfo = AnalyticsHelper.getNetworkInfo(context);
            long longValue = SharedPrefs.get(context, ConfigEntry.remoteZeroLongB()).longValue();
            int i = SdkConfig.getInt(context);
            String string = SdkConfig.getString(context);
            jSONObject.put(StringKeys.decode(""), i);
            jSONObject.put(StringKeys.decode(""), networkInfo);
            jSONObject.put(StringKeys.decode(""), ServiceBootstrap.logTag);
            jSONObject.put(StringKeys.decode(""), 0);
            // Zero is treated as unset and the field is omitted.
            if (longValue != 0) {
                jSONObject.put(StringKeys.decode(""), longValue);
            }
            if (string != null) {
                jSONObject.put(StringKeys.decode(""), string);
            }
            // The reflective call may return anything; only a Bundle supplies coordinates and the
            // long value.
            Object invokeSafely = ReflectionHelper.invokeSafely(context, StringKeys.decode(""), null);
            if (invokeSafely instanceof Bundle) {
                Bundle bundle = (Bundle) invokeSafely;
                d2 = bundle.getDouble(StringKeys.decode(""));
                try {
                    // If this read throws, the first value is kept but the second stays 200 and j
                    // becomes 0, so the range check drops all three fields.
                    d3 = bundle.getDouble(StringKeys.decode(""));
                    j = bundle.getLong(StringKeys.decode(""));
                    d = d2;
                    d2 = d3;
                } catch (Throwable th) {
                    j = 0;
                    d = d2;
                    d2 = d3;
                }
            } else {
                j = 0;
                d = 200.0d;
                d2 = 200.0d;
            }
            try {
                // Bounds are strict: (30.5, 120.1) is included, while exactly 90 or the default
                // 200 leaves all three fields out. Bundle.getDouble returns 0.0 for a missing key,
                // and (0, 0) passes.
                if (d > -90.0d && d < 90.0d && d2 > -180.0d && d2 < 180.0d) {
                    jSONObject.put(StringKeys.decode(""), d);
                    jSONObject.put(StringKeys.decode(""), d2);
                    jSONObject.put(StringKeys.decode(""), j);
                }
            } catch (Throwable th2) {
            }
        } catch (Throwable th22) {
        }
        // After an exception, the fields put so far are still returned, possibly just "{}".
        return jSONObject.toString();
    }

    public static LinkedHashSet<String> loadCachedHosts(Context context) {
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet();
        // The cached hosts are stored as a JSON array string.
        String string = SharedPrefs.get(context, ConfigEntry.stringLocalDefault());
        if (TextUtils.isEmpty(string)) {
            return linkedHashSet;
        }
        try {
            // Malformed JSON throws before the loop runs, so the result is an empty set.
            JSONArray jSONArray = new JSONArray(string);
            for (int i = 0; i < jSONArray.length(); i++) {
                linkedHashSet.add(jSONArray.optString(i));
            }
        } catch (JSONException e) {
        }
        return linkedHashSet;
    }
}
