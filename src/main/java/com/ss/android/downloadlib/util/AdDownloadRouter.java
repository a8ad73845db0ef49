package com.ss.android.downloadlib.util;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.StatusInfo2;

public class AdDownloadRouter {
    public static StatusInfo2 resolveUri(Context context, Uri uri) {
        return AdDownloadResolver.resolveUri(context, uri);
    }

    public static StatusInfo2 resolveUrl(Context context, String url) {
        return AdDownloadResolver.resolveUrl(context, url);
    }

    public static boolean isResolvable(Context context, String url) {
        return AdDownloadResolver.isResolvable(context, url);
    }

    public static StatusInfo2 resolvePackage(Context context, String pkgName) {
        return AdDownloadResolver.resolvePackage(context, pkgName);
    }

    public static StatusInfo2 resolveWithConfig(Context context, DownloadRecord record, String open_url) {
        return AdDownloadResolver.resolveWithConfig(context, record, open_url);
    }

    public static StatusInfo2 resolveWithListener(Context context, String url, AdConfig2 config) {
        return AdDownloadResolver.resolveWithListener(context, url, config);
    }

    public static StatusInfo2 resolveByKey(String key, @NonNull AdConfig2 config) {
        return AdDownloadResolver.resolveByKey(key, config);
    }

    public static StatusInfo2 resolveAdEvent(@NonNull AdDownloadModel2 model, String url, String key) {
        return AdDownloadResolver.resolveAdEvent(model, url, key);
    }
}
