/*
 * Builds the device and environment description that requests carry, and wraps the shared OkHttp
 * client so callers can run a request synchronously and check whether a reply is gzip-encoded.
 * fillDeviceInfo writes three nested objects into a JSON object the caller supplies, while
 * getClient, execute and isGzip are used together when a request is sent and its body is read.
 */
package app.network.http.core;

import android.content.Context;
import android.util.DisplayMetrics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.net.http.HttpClientHolder;

import app.util3.DateFormats;
import app.util3.DeviceInfo;
import app.util3.ContextNameHelper;
import app.sdk.device.AppFacade;

public class HttpHelper {
    public static OkHttpClient getClient() {
        return HttpClientHolder.getClient();
    }

    /**
     * Fills root in place; if any put throws JSONException, root is left with only the entries
     * added before the failure.
     */
    public static void fillDeviceInfo(Context context, JSONObject root) throws JSONException {
        String pkg = context.getPackageName();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        JSONObject pub = new JSONObject();
        pub.put(StringKeys.get(""), android.os.Build.MANUFACTURER);
        pub.put(StringKeys.get(""), android.os.Build.BRAND);
        pub.put(StringKeys.get(""), android.os.Build.MODEL);
        pub.put(StringKeys.get(""), AppFacade.getOsVersion());
        pub.put(StringKeys.get(""), pkg);
        pub.put(StringKeys.get(""), AppFacade.getDeviceId());
        // These last two entries are fixed values, -1 and an empty string, and are the same on
        // every device.
        pub.put(StringKeys.get(""), -1);
        pub.put(StringKeys.get(""), "");
        root.put(StringKeys.get(""), pub);

        // Sent as an empty object
        JSONObject gaItem = new JSONObject();
        root.put(StringKeys.get(""), gaItem);

        JSONObject extra = new JSONObject();
        extra.put(StringKeys.get(""), DeviceInfo.collect(context));
        extra.put(StringKeys.get(""), DateFormats.format(new java.util.Date(), StringKeys.get("")));
        // getRawOffset is the zone's standard offset in milliseconds and ignores daylight saving,
        // e.g. 3600000 for a zone one hour ahead of UTC.
        extra.put(StringKeys.get(""), java.util.TimeZone.getDefault().getRawOffset());
        extra.put(StringKeys.get(""), java.util.Locale.getDefault().toString());
        extra.put(StringKeys.get(""), ContextNameHelper.getCountry(context));
        extra.put(StringKeys.get(""), android.os.Build.VERSION.CODENAME);
        extra.put(StringKeys.get(""), android.os.Build.VERSION.SDK_INT);
        extra.put(StringKeys.get(""), dm.widthPixels);
        extra.put(StringKeys.get(""), dm.heightPixels);
        root.put(StringKeys.get(""), extra);
    }

    /**
     * A missing header gives null, and equalsIgnoreCase(null) is false, so an absent header means
     * not gzip.
     */
    public static boolean isGzip(Response resp) {
        String enc = resp.header(StringKeys.get(""));
        return StringKeys.get("").equalsIgnoreCase(enc);
    }

    /**
     * Blocks the calling thread until the response arrives; the caller owns the returned Response
     * and must close it.
     */
    public static Response execute(OkHttpClient client, Request request) throws Exception {
        return client.newCall(request).execute();
    }
}
