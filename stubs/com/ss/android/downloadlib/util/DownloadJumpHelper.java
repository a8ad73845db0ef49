package com.ss.android.downloadlib.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.store.DownloadRecord;

import org.json.JSONObject;

/**
 * Stand-in for com.ss.android.downloadlib.util.DownloadJumpHelper (the download SDK; written from its callers in this tree): opens the page or app an ad's download
 * button points at, through AdDownloadRouter.
 */
public class DownloadJumpHelper {
    private static boolean open(Context context, String url) {
        return !TextUtils.isEmpty(url) && AdDownloadRouter.resolveUrl(context, url).getType() == 1;
    }

    public static void goLink(Activity activity, String url, long id, String appName) {
        open(activity, url);
    }

    public static void openAppLink(Activity activity, String url, long id, String appName) {
        open(activity, url);
    }

    public static void formAction(Activity activity, String url, long id) {
        open(activity, url);
    }

    /** Opens the web url, when the app link is not opened. */
    public static void linkOpenWithWebUrlIfNeed(Activity activity, String openUrl, long id, String webUrl, String appName) {
        if (!open(activity, openUrl)) {
            open(activity, webUrl);
        }
    }

    public static void jumpWithDeepLink(Activity activity, String url, long id, String openUrl, boolean fallbackToUrl) {
        if (!open(activity, openUrl) && fallbackToUrl) {
            open(activity, url);
        }
    }

    public static void jumpToDownload(Activity activity, String url, long id, boolean detail) {
        open(activity, url);
    }

    /** Opens the real url the compliance check answered; true when it was opened (the caller downloads otherwise). */
    public static boolean jumpOrDownload(Context context, DownloadRecord record, String realUrl, JSONObject log, boolean fromButton, int actionType) {
        return open(context, realUrl);
    }
}
