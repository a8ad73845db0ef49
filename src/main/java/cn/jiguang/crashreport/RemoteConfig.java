/*
 * Decides, at most once per 24 hours, whether crash reporting is on by posting the app key and
 * platform details to a primary and then a backup endpoint and storing the returned flags in
 * shared preferences. loadConfig starts a background fetch when more than 24 hours have passed
 * since the stored time, and otherwise reads the stored flag right away. Either path calls
 * setupCrashHandler, which sends a pending report when enabled and registers CrashHandler and
 * starts WatchdogManager; the fetch path does so once fetching reads true. enabled is the switch
 * that CrashHandler.processThrowable reads.
 */
package cn.jiguang.crashreport;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;
import cn.jiguang.net.HttpUtils;
import cn.jiguang.util4.PackageUtils;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class RemoteConfig {

    /**
     * Added to urls primary first, so fetchConfig tries this endpoint before the backup.
     */
    public static final String primaryUrl = cn.jiguang.control2.ByteStringDecoder.decode(new byte[]{}); // Primary endpoint
    public static final String backupUrl = cn.jiguang.control2.ByteStringDecoder.decode(new byte[]{}); // Backup endpoint
    /**
     * Starts false, so crash reports are neither saved nor uploaded until loadConfig sets it.
     */
    public static AtomicBoolean enabled = new AtomicBoolean(false); // Flag indicating if the feature is enabled
    /**
     * Cleared at the start of fetchConfig and set again in its finally block.
     */
    public static AtomicBoolean fetching = new AtomicBoolean(false); // Flag indicating the last config fetch has finished
    public static LinkedList<String> urls; // List of endpoint URLs

    static {
        (urls = new LinkedList<>()).clear();
        urls.add(primaryUrl);
        urls.add(backupUrl);
    }

    public static void loadConfig(final Context context) {
        final long currentTime = System.currentTimeMillis();
        long lastUpdateTime = cn.jiguang.config2.SharedPrefs.get(context, cn.jiguang.config2.ConfigEntry.zeroLongC()).longValue();
        cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + currentTime + StringKeys.decode("") + lastUpdateTime);
        // The window is 24*60*60*1000 = 86,400,000 ms; with a stored 1,000 and now 86,401,001 the
        // gap is 86,400,001, so a fetch starts, while a gap of exactly 86,400,000 takes the cached
        // path.
        if (currentTime - lastUpdateTime > 24 * 60 * 60 * 1000) {
            cn.jiguang.cf.Task2 task2 = new cn.jiguang.cf.Task2() {
                @Override
                public void execute() {
                    JSONObject payload = fetchConfig(context);
                    // fetchConfig sets fetching in its finally block, so this reads true after a
                    // normal return even when payload is null.
                    if (getFetching().get()) {
                        // The time is saved after every attempt, even a failed one, so a failed
                        // fetch is not retried for another 24 hours.
                        cn.jiguang.config2.SharedPrefs.save(context,
                                new cn.jiguang.config2.ConfigEntry[]{cn.jiguang.config2.ConfigEntry.zeroLongC().setValue(currentTime)});
                        if (payload != null) {
                            // The flag is saved as well as applied below, so the cached path reads
                            // the same value on later launches.
                            cn.jiguang.config2.SharedPrefs.save(context,
                                    new cn.jiguang.config2.ConfigEntry[]{cn.jiguang.config2.ConfigEntry.falseFlagA()
                                            .setValue(payload.optBoolean(StringKeys.decode(""), false))});
                            getEnabled().set(payload.optBoolean(StringKeys.decode(""), false));
                            cn.jiguang.modules.SwitchableComponent.getInstance().applyConfig(context, payload.optBoolean(StringKeys.decode(""), true));
                            cn.jiguang.connect.DeviceRegister.saveBooleanState(context,
                                    payload.optBoolean(StringKeys.decode(""), false));
                        } else {
                            // A null payload falls back to the last stored flag instead of turning
                            // reporting off.
                            getEnabled().set(cn.jiguang.config2.SharedPrefs.get(context, cn.jiguang.config2.ConfigEntry.falseFlagA()).booleanValue());
                            cn.jiguang.modules.SwitchableComponent.getInstance().start(context);
                        }
                        initialize(context);
                    }
                }
            };
            cn.jiguang.cf.TaskExecutor.execute(StringKeys.decode(""), task2);
        } else {
            // The cached path runs on the caller's thread and needs no network.
            enabled.set(cn.jiguang.config2.SharedPrefs.get(context, cn.jiguang.config2.ConfigEntry.falseFlagA()).booleanValue());
            setupCrashHandler(context);
            cn.jiguang.modules.SwitchableComponent.getInstance().start(context);
        }
        // Runs on both paths right away, without waiting for the background fetch.
        cn.jiguang.modules.StartupComponent.getInstance().start(context);
    }

    public static boolean isEnabled() {
        return enabled.get();
    }

    public static void initialize(Context context) {
        setupCrashHandler(context);
    }

    public static AtomicBoolean getEnabled() {
        return enabled;
    }

    /**
     * Returns the nested data object from the first endpoint answering HTTP 200 with a non-empty
     * body and code 2000; otherwise the next URL is tried. Returns null with no network, an empty
     * app key, no matching answer, or an exception, which also stops the loop before the backup is
     * tried.
     */
    public static JSONObject fetchConfig(Context context) {
        JSONObject json = null;
        fetching.set(false);
        try {
            if (!PackageUtils.isNetworkAvailable(context)) {
                return null;
            }
            String appKey = cn.jiguang.control.AppConfig.getAppKey(context);
            if (!TextUtils.isEmpty(appKey)) {
                for (String url : urls) {
                    JSONObject params = new JSONObject();
                    params.put(StringKeys.decode(""), StringKeys.decode(""));
                    params.put(StringKeys.decode(""), appKey);
                    params.put(StringKeys.decode(""), cn.jiguang.core.SdkInfo.VERSION);
                    params.put(StringKeys.decode(""), Integer.toString(Build.VERSION.SDK_INT));
                    String version = PackageUtils.getTertiaryString(context);
                    params.put(StringKeys.decode(""), TextUtils.isEmpty(version) ? "" : version);
                    cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + url + StringKeys.decode("") + params.toString());
                    HttpRequest request = new HttpRequest(url);
                    request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                    request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                    request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                    request.setRequestProperty(StringKeys.decode(""), appKey);
                    request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                    request.setBody(params.toString());
                    HttpResponse response = HttpUtils.httpPost(context, request);
                    int code = response.getResponseCode();
                    cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + code);
                    if (200 == code) {
                        String responseBody = response.getResponseBody();
                        cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + responseBody);
                        if (!TextUtils.isEmpty(responseBody)) {
                            cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + responseBody);
                            JSONObject responseJson = new JSONObject(responseBody);
                            if (responseJson.optInt(StringKeys.decode("")) == 2000) {
                                if (responseJson.optJSONObject(StringKeys.decode("")) != null) {
                                    json = responseJson.optJSONObject(StringKeys.decode(""));
                                    return json;
                                }
                            }
                        }
                    }
                }
            } else {
                cn.jiguang.log2.Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }
            return null;
        } catch (Throwable tr) {
            cn.jiguang.log2.Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + tr.getMessage());
        } finally {
            fetching.set(true);
        }
        return json;
    }

    public static AtomicBoolean getFetching() {
        return fetching;
    }

    /**
     * sendReport runs only when enabled and before registration, while register and
     * WatchdogManager.start2 run either way.
     */
    public static void setupCrashHandler(Context context) {
        if (isEnabled()) {
            CrashHandler crashHandler = CrashHandler.getInstance();
            crashHandler.sendReport(context);
        }
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.register();
        WatchdogManager.start2(context);
    }
}
