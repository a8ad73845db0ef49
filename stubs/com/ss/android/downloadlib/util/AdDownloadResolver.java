package com.ss.android.downloadlib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.StatusInfo2;

/**
 * Stand-in for the download SDK's app opener behind AdDownloadRouter (written from its callers in this tree).
 * Result types as the callers read them: 1 deep link opened, 2 deep link not opened, 3 app opened by package,
 * 4 app not opened, 5 market opened, 6 market not opened (code 1 no package, 2 no market app, 3 start failed).
 */
public class AdDownloadResolver {
    private static boolean start(Context context, Intent intent) {
        if (context == null) {
            return false;
        }
        try {
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static StatusInfo2 resolveUri(Context context, Uri uri) {
        if (uri == null) {
            return new StatusInfo2(2, 1);
        }
        return start(context, new Intent(Intent.ACTION_VIEW, uri)) ? new StatusInfo2(1) : new StatusInfo2(2, 2);
    }

    public static StatusInfo2 resolveUrl(Context context, String url) {
        return TextUtils.isEmpty(url) ? new StatusInfo2(2, 1) : resolveUri(context, Uri.parse(url));
    }

    public static boolean isResolvable(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(context.getPackageManager()) != null;
    }

    /** Opens the market page of a package. */
    public static StatusInfo2 resolvePackage(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return new StatusInfo2(6, 1);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (context == null || intent.resolveActivity(context.getPackageManager()) == null) {
            return new StatusInfo2(6, 2);
        }
        return start(context, intent) ? new StatusInfo2(5) : new StatusInfo2(6, 3);
    }

    public static StatusInfo2 resolveWithConfig(Context context, DownloadRecord record, String packageName) {
        return resolvePackage(context, packageName);
    }

    /** Opens an installed app by its package. */
    public static StatusInfo2 resolveWithListener(Context context, String packageName, AdConfig2 config) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return new StatusInfo2(4, 1);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return new StatusInfo2(4, 2);
        }
        return start(context, intent) ? new StatusInfo2(3) : new StatusInfo2(4, 3);
    }

    /** Opens a deep link. */
    public static StatusInfo2 resolveByKey(String url, AdConfig2 config) {
        return resolveUrl(DownloadGlobals.getContext(), url);
    }

    public static StatusInfo2 resolveAdEvent(AdDownloadModel2 model, String url, String key) {
        return resolveUrl(DownloadGlobals.getContext(), url);
    }
}
