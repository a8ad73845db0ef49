/*
 * Exposes methods to JavaScript in a web view. One call clears the browser cache on a background
 * thread, throttled by lastCleanTime. Another returns the advertising identifier plus selected
 * install-referrer parameters as a JSON string, after parseParams turns the referrer into a
 * key-value map. A third asks whether a package is installed. All calls rely on the context given
 * to the constructor.
 */
package telmelia.res.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.HashMap;

import org.json.JSONObject;

import app.ads.util.StringKeys;

import app.concurrent.BackgroundExecutor;
import app.util3.PackageStateCache;
import app.util3.DeviceHelper;
import app.webutil.BrowserLauncher;

public class JsBridge {
    /**
     * getInfo and isPackageInstalled use this without a null check; only cacheClean tests it
     * first.
     */
    public Context context;
    /**
     * Holds the wall-clock time in milliseconds of the last accepted clean request; zero means
     * none yet, so in practice the first call passes the throttle.
     */
    public long lastCleanTime = 0;

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void cacheClean() {
        if (context != null) {
            long currentTime = System.currentTimeMillis();
            // Run at most once per minute
            long elapsed = currentTime - lastCleanTime;
            // Example: with the last clean accepted at 1,000 ms, a call at 30,000 gives 29,000 and
            // is skipped. A call at 62,000 gives 61,000 and proceeds. A negative gap, after the
            // clock moves back, also proceeds and restarts the window.
            if (elapsed >= 0 && elapsed < 60 * 1000) {
                return;
            }
            lastCleanTime = currentTime;
            // The method returns before the cache is actually cleared, because the work runs off
            // the calling thread.
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    BrowserLauncher.clearCache(context.getApplicationContext());
                }
            });
        }
    }

    @SuppressLint("LongLogTag")
    @JavascriptInterface
    public String getInfo() {
        String gaid = DeviceHelper.getInstance().getGaid(context);
        String referrer = DeviceHelper.getInstance().getReferrer(context);
        if (TextUtils.isEmpty(referrer)) {
            return "";
        }
        // A key absent from the map just yields null, which the emptiness checks below skip.
        HashMap<String, String> referrerMap = parseParams(referrer);
        try {
            String referrerParam1 = referrerMap.get(StringKeys.decode(""));
            String referrerParam2 = referrerMap.get(StringKeys.decode(""));
            String referrerParam3 = referrerMap.get(StringKeys.decode(""));
            String referrerParam4 = referrerMap.get(StringKeys.decode(""));
            String referrerParam5 = referrerMap.get(StringKeys.decode(""));
            String referrerParam6 = referrerMap.get(StringKeys.decode(""));
            String referrerParam7 = referrerMap.get(StringKeys.decode(""));
            String referrerParam8 = referrerMap.get(StringKeys.decode(""));
            String referrerParam9 = referrerMap.get(StringKeys.decode(""));
            String referrerParam10 = referrerMap.get(StringKeys.decode(""));
            String referrerParam11 = referrerMap.get(StringKeys.decode(""));
            String referrerParam12 = referrerMap.get(StringKeys.decode(""));
            String referrerParam13 = referrerMap.get(StringKeys.decode(""));
            String referrerParam14 = referrerMap.get(StringKeys.decode(""));
            // Only non-empty values are written, so the JSON holds zero to fifteen fields; if
            // nothing is found the result is an empty object, not an empty string.
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(gaid)) {
                jsonObject.put(StringKeys.decode(""), gaid);
            }
            if (!TextUtils.isEmpty(referrerParam1)) {
                jsonObject.put(StringKeys.decode(""), referrerParam1);
            }
            if (!TextUtils.isEmpty(referrerParam2)) {
                jsonObject.put(StringKeys.decode(""), referrerParam2);
            }
            if (!TextUtils.isEmpty(referrerParam3)) {
                jsonObject.put(StringKeys.decode(""), referrerParam3);
            }
            if (!TextUtils.isEmpty(referrerParam4)) {
                jsonObject.put(StringKeys.decode(""), referrerParam4);
            }
            if (!TextUtils.isEmpty(referrerParam5)) {
                jsonObject.put(StringKeys.decode(""), referrerParam5);
            }
            if (!TextUtils.isEmpty(referrerParam6)) {
                jsonObject.put(StringKeys.decode(""), referrerParam6);
            }
            if (!TextUtils.isEmpty(referrerParam7)) {
                jsonObject.put(StringKeys.decode(""), referrerParam7);
            }
            if (!TextUtils.isEmpty(referrerParam8)) {
                jsonObject.put(StringKeys.decode(""), referrerParam8);
            }
            if (!TextUtils.isEmpty(referrerParam9)) {
                jsonObject.put(StringKeys.decode(""), referrerParam9);
            }
            if (!TextUtils.isEmpty(referrerParam10)) {
                jsonObject.put(StringKeys.decode(""), referrerParam10);
            }
            if (!TextUtils.isEmpty(referrerParam11)) {
                jsonObject.put(StringKeys.decode(""), referrerParam11);
            }
            if (!TextUtils.isEmpty(referrerParam12)) {
                jsonObject.put(StringKeys.decode(""), referrerParam12);
            }
            if (!TextUtils.isEmpty(referrerParam13)) {
                jsonObject.put(StringKeys.decode(""), referrerParam13);
            }
            if (!TextUtils.isEmpty(referrerParam14)) {
                jsonObject.put(StringKeys.decode(""), referrerParam14);
            }
            return jsonObject.toString();
        } catch (Exception e) {
            // fall through to an empty result
        }
        // Reached only when building the JSON throws, so callers see the same empty string as for
        // a missing referrer.
        return "";
    }

    @JavascriptInterface
    public boolean isPackageInstalled(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            return PackageStateCache.isPackageInstalled(context.getApplicationContext(), packageName);
        }
        return false;
    }

    // Splits the string into pairs and each pair into key and value
    @SuppressLint("LongLogTag")
    public final HashMap<String, String> parseParams(String str) {
        // Requires a non-null string; getInfo calls this only after ruling out an empty referrer.
        HashMap<String, String> paramMap = new HashMap<>();
        // Both separators are passed to String.split, so they act as regular expressions and
        // trailing empty pieces are dropped.
        String[] params = str.split(StringKeys.decode(""));
        if (params != null) {
            for (String param : params) {
                String[] kv = param.split(StringKeys.decode(""));
                // A pair with no inner separator, or with more than one, does not split into two
                // parts and is discarded; a pair ending in the separator yields one part and is
                // dropped too.
                if (kv != null && kv.length == 2) {
                    // When a key repeats, the later pair overwrites the earlier value.
                    paramMap.put(kv[0], kv[1]);
                }
            }
        }
        // Input with no usable pairs gives an empty map, never null.
        return paramMap;
    }
}
