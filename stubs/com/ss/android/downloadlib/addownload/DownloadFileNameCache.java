package com.ss.android.downloadlib.addownload;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.api.download.DownloadModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for com.ss.android.downloadlib.addownload.DownloadFileNameCache (the download SDK; written from its callers in this tree): the file name each download url was given. */
public class DownloadFileNameCache {
    public static final DownloadFileNameCache instance = new DownloadFileNameCache();
    public final Map<String, String> namesByUrl = new ConcurrentHashMap<>();

    public static DownloadFileNameCache getInstance() {
        return instance;
    }

    public void cacheName(String fileName, CharSequence url) {
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(url)) {
            namesByUrl.put(url.toString(), fileName);
        }
    }

    public String findCachedName(CharSequence url) {
        return TextUtils.isEmpty(url) ? null : namesByUrl.get(url.toString());
    }

    /** The model's file name, else the last path segment of its url. */
    public String generateFileName(DownloadModel model) {
        if (model == null) {
            return null;
        }
        if (!TextUtils.isEmpty(model.getFileName())) {
            return model.getFileName();
        }
        return TextUtils.isEmpty(model.getDownloadUrl()) ? null : Uri.parse(model.getDownloadUrl()).getLastPathSegment();
    }

    public void removeByFileName(String fileName) {
        namesByUrl.values().remove(fileName);
    }
}
