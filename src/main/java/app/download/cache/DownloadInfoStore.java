package app.download.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringKeys;

import app.util3.MessageDigests;
import app.util3.HexUtil;

@SuppressLint("LongLogTag")
public class DownloadInfoStore {

    public static DownloadInfo load(Context context, String key) {
        String prefsName = prefsName(key);
        Map<String, ?> map;
        try {
            map = app.cache.ipc.MultiProcessPrefs.getAll(context, prefsName);
        } catch (Exception e) {
            map = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getAll();
        }
        if (map == null) {
            map = new HashMap<String, Object>();
        }

        Integer storedVersion = (Integer) map.get(StringKeys.get(""));
        int version = storedVersion != null ? storedVersion : Integer.MIN_VALUE;
        String storedSignature = (String) map.get(StringKeys.get(""));
        String signature = storedSignature != null ? storedSignature : "";

        Integer storedStatus = (Integer) map.get(StringKeys.get(""));
        int status = storedStatus != null ? storedStatus : -1;
        String storedNotificationTitle = (String) map.get(StringKeys.get(""));
        String notificationTitle = storedNotificationTitle != null ? storedNotificationTitle : "";
        String storedTag = (String) map.get(StringKeys.get(""));
        String tag = storedTag != null ? storedTag : "";

        Integer storedProgress = (Integer) map.get(StringKeys.get(""));
        int progress = storedProgress != null ? storedProgress : -1;

        String storedMimeType = (String) map.get(StringKeys.get(""));
        String mimeType = storedMimeType != null ? storedMimeType : "";
        String storedUrl = (String) map.get(StringKeys.get(""));
        String url = storedUrl != null ? storedUrl : "";
        String storedPath = (String) map.get(StringKeys.get(""));
        String path = storedPath != null ? storedPath : "";
        String storedReferer = (String) map.get(StringKeys.get(""));
        String referer = storedReferer != null ? storedReferer : "";
        String storedUserAgent = (String) map.get(StringKeys.get(""));
        String userAgent = storedUserAgent != null ? storedUserAgent : "";
        String storedContentDisposition = (String) map.get(StringKeys.get(""));
        String contentDisposition = storedContentDisposition != null ? storedContentDisposition : "";
        String storedEtag = (String) map.get(StringKeys.get(""));
        String etag = storedEtag != null ? storedEtag : "";
        String storedLastModified = (String) map.get(StringKeys.get(""));
        String lastModified = storedLastModified != null ? storedLastModified : "";
        String storedDestination = (String) map.get(StringKeys.get(""));
        String destination = storedDestination != null ? storedDestination : "";
        String storedCookies = (String) map.get(StringKeys.get(""));
        String cookies = storedCookies != null ? storedCookies : "";
        String storedHeaders = (String) map.get(StringKeys.get(""));
        String headers = storedHeaders != null ? storedHeaders : "";
        String storedExtra = (String) map.get(StringKeys.get(""));
        String extra = storedExtra != null ? storedExtra : "";

        Long storedTimestamp = (Long) map.get(StringKeys.get(""));
        long timestamp = storedTimestamp != null ? storedTimestamp : 0L;

        return new DownloadInfo(key, signature, version, url, status, tag, mimeType, notificationTitle,
                contentDisposition, referer, lastModified, etag, path, cookies, destination, extra, headers,
                userAgent, progress, timestamp);
    }

    public static void save(Context context, DownloadInfo data) {
        String prefsName = prefsName(data.key);
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.get(""), data.key);
        bundle.putString(StringKeys.get(""), data.signature);
        bundle.putString(StringKeys.get(""), data.notificationTitle);
        bundle.putString(StringKeys.get(""), data.tag);
        bundle.putString(StringKeys.get(""), data.mimeType);
        bundle.putString(StringKeys.get(""), data.url);
        bundle.putString(StringKeys.get(""), data.path);
        bundle.putString(StringKeys.get(""), data.referer);
        bundle.putString(StringKeys.get(""), data.userAgent);
        bundle.putString(StringKeys.get(""), data.contentDisposition);
        bundle.putString(StringKeys.get(""), data.etag);
        bundle.putString(StringKeys.get(""), data.lastModified);
        bundle.putString(StringKeys.get(""), data.destination);
        bundle.putString(StringKeys.get(""), data.cookies);
        bundle.putString(StringKeys.get(""), data.headers);
        bundle.putString(StringKeys.get(""), data.extra);

        bundle.putString(StringKeys.get(""), computeSignature(data));
        bundle.putInt(StringKeys.get(""), data.status);
        bundle.putInt(StringKeys.get(""), data.progress);
        bundle.putInt(StringKeys.get(""), data.version);
        bundle.putLong(StringKeys.get(""), System.currentTimeMillis());

        app.cache.ipc.MultiProcessPrefs.putBundle(context, prefsName, bundle);
    }

    public static int readIndex(Context context, String key) {
        return app.cache.ipc.MultiProcessPrefs.getInt(context, prefsName(key), StringKeys.get(""), -1);
    }

    public static int readVersion(Context context, String key) {
        return app.cache.ipc.MultiProcessPrefs.getInt(context, prefsName(key), StringKeys.get(""), Integer.MIN_VALUE);
    }

    public static void reset(Context context, String key) {
        String prefsName = prefsName(key);
        try {
            app.cache.ipc.MultiProcessPrefs.clear(context, prefsName);
        } catch (Exception e) {
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    public static long readTimestamp(Context context, String key) {
        return app.cache.ipc.MultiProcessPrefs.getLong(context, prefsName(key), StringKeys.get(""), -1L);
    }

    public static void touch(Context context, String key) {
        app.cache.ipc.MultiProcessPrefs.putLong(context, prefsName(key), StringKeys.get(""), System.currentTimeMillis());
    }

    public static String readString(Context context, String key) {
        return app.cache.ipc.MultiProcessPrefs.getString(context, prefsName(key), StringKeys.get(""), null);
    }

    public static String prefsName(String key) {
        return key + StringKeys.get("");
    }

    // Hex-encoded digest over the stored fields, saved next to them.
    public static String computeSignature(DownloadInfo data) {
        String all = data.signature +
                data.status +
                data.version +
                data.notificationTitle +
                data.tag +
                data.mimeType +
                data.url +
                data.referer +
                data.contentDisposition +
                data.etag +
                data.lastModified +
                data.destination +
                data.cookies +
                data.headers +
                data.extra;
        byte[] digest = MessageDigests.digest(StringKeys.get(""), all.getBytes());
        return HexUtil.encode(digest);
    }

}
