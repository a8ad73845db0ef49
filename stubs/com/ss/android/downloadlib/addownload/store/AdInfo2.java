package com.ss.android.downloadlib.addownload.store;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.ss.android.downloadlib.addownload.store.AdInfo2 (the download SDK's compliance info of an ad;
 * written from its callers in this tree): the app details shown before a download, kept by ad and download id.
 */
public class AdInfo2 {
    public long adId;
    public long downloadId;
    public String iconUrl;
    public String title;
    public String summary;
    public String name;
    public String versionName;
    public String developer;
    public String packageName;
    public String downloadUrl;
    public String deepLinkUrl;
    public String privacyUrl;

    public final List<Pair<String, String>> permissions = new ArrayList<>();

    /** The key of an ad's info: its ad id and download id together. */
    public static long computeDownloadId(long adId, long downloadId) {
        return adId * 31L + downloadId;
    }

    public long getAdId() {
        return computeDownloadId(adId, downloadId);
    }
}
