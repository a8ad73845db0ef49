package app.download.cache;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;

/**
 * The download records as the download manager reads them: the record that DownloadInfoStore keeps for a
 * link, as a DownloadInfo2; a DownloadInfo2 as text (for the pending-task store); the preferences
 * name of a download's file.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static String toKey(String fileName) {
        return DownloadInfoStore.prefsName(fileName);
    }

    public static DownloadInfo2 load(Context context, String link) {
        DownloadInfo info = DownloadInfoStore.load(context, link);
        String fileName = info.path.isEmpty() ? "" : new File(info.path).getName();
        return new DownloadInfo2(info.url.isEmpty() ? link : info.url, fileName, info.status, info.destination, 0,
                info.mimeType, info.cookies, info.referer, info.notificationTitle, info.key, info.userAgent, "", "",
                "", info.path, "", info.extra, info.tag, 0, info.timestamp);
    }

    public static String serialize(DownloadInfo2 info) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", info.url);
            json.put("fileName", info.fileName);
            json.put("status", info.status);
            json.put("destination", info.destination);
            json.put("visibility", info.visibility);
            json.put("mimeType", info.mimeType);
            json.put("cookie", info.cookie);
            json.put("referer", info.referer);
            json.put("notificationTitle", info.notificationTitle);
            json.put("taskId", info.taskId);
            json.put("userAgent", info.userAgent);
            json.put("networkTypes", info.networkTypes);
            json.put("description", info.description);
            json.put("destinationUri", info.destinationUri);
            json.put("localPath", info.localPath);
            json.put("packageName", info.packageName);
            json.put("extraInfo", info.extraInfo);
            json.put("tag", info.tag);
            json.put("retries", info.retries);
            json.put("createdAt", info.createdAt);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    /** Keeps that the update prompt for a file was shown (its install button pressed). */
    public static void markShown(Context context, String fileName) {
        app.cache.ipc.MultiProcessPrefs.putBoolean(context, toKey(fileName), "shown", true);
    }
}
