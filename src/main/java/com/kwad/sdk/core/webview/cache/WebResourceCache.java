package com.kwad.sdk.core.webview.cache;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache.model.ResourceInfo;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.core.webview.cache2.UrlWhiteList;
import com.kwad.sdk.core.webview.cache2.WebCacheFiles;
import com.kwad.sdk.crash.utils.IoUtils2;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.apkinfo.ApkInfo;
import com.kwad.sdk.utils.FileUtils2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebResourceCache {
    public static final Map<String, ResourceInfo> resourceCache = new ConcurrentHashMap();
    public static final Map<String, String> hostByPackage = new ConcurrentHashMap();

    @Nullable
    public static WebResourceResponse buildResponse(Context context, String assetUrl, ApkInfo owner, LoadReporter.LoadMessage msg, boolean forJs) {
        ResourceInfo info2 = null;
        try {
            info2 = loadResourceInfo(context, owner, assetUrl, msg);
        } catch (Exception ioe) {
            Logger2.printStackTraceOnly(ioe);
            msg.msg = StringKeys.decode("") + Log.getStackTraceString(ioe);
        }
        if (info2 == null) {
            logMessage(forJs, msg.msg);
            if (TextUtils.isEmpty(msg.msg)) {
                msg.msg = StringKeys.decode("");
            }
            return null;
        }
        if (TextUtils.isEmpty(info2.cachePath)) {
            logMessage(forJs, StringKeys.decode("") + assetUrl + StringKeys.decode(""));
            msg.msg = StringKeys.decode("");
            return null;
        } else if (!UrlWhiteList.isInWhiteList(info2.mimeType)) {
            logMessage(forJs, StringKeys.decode("") + info2.mimeType + StringKeys.decode(""));
            msg.msg = StringKeys.decode("") + info2.mimeType + StringKeys.decode("");
            return null;
        } else {
            BufferedInputStream is = FileUtils2.openBufferedStream(info2.cachePath);
            if (is == null) {
                logMessage(forJs, StringKeys.decode("") + assetUrl + StringKeys.decode(""));
                msg.msg = StringKeys.decode("") + info2.cachePath;
                return null;
            }
            return toWebResponse(is, info2);
        }
    }

    private static boolean isInsideDir(String dir, String path) throws IOException {
        String base = new File(dir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    public static void logMessage(boolean forJs, String msg) {
        if (forJs) {
            return;
        } else {
            Logger2.d(StringKeys.decode(""), msg);
        }
    }

    public static void cacheResourceInfo(String url, ResourceInfo info2) {
        resourceCache.put(String.valueOf(url.hashCode()), info2);
    }

    public static String joinPath(String host, String url) {
        return host + Uri.parse(url).getPath();
    }

    public static void cacheHost(String id2, String host) {
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(id2)) {
            hostByPackage.put(id2, host);
        }
    }

    public static String getHost2(String id2) {
        return hostByPackage.get(id2);
    }

    public static ResourceInfo getResourceInfo(String url) {
        return resourceCache.get(String.valueOf(url.hashCode()));
    }

    public static WebResourceResponse toWebResponse(InputStream is, ResourceInfo info2) {
        String mimeType = info2.mimeType;
        if (Build.VERSION.SDK_INT >= 21) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringKeys.decode(""), info2.cacheHeaders.lastModified);
            headers.put(StringKeys.decode(""), StringKeys.decode(""));
            headers.put(StringKeys.decode(""), info2.cacheHeaders.etag);
            headers.put(StringKeys.decode(""), mimeType);
            headers.put(StringKeys.decode(""), info2.cacheHeaders.expires);
            headers.put(StringKeys.decode(""), StringKeys.decode(""));
            return new WebResourceResponse(info2.mimeType, "", info2.status, StringKeys.decode(""), headers, is);
        }
        return new WebResourceResponse(mimeType, StringKeys.decode(""), is);
    }

    /**
     * Looks the resource up in the in-memory cache; on a miss, reads the package's
     * resource index file, caches an entry for every resource in it and retries.
     */
    public static ResourceInfo loadResourceInfo(Context context, ApkInfo owner, String assetUrl, LoadReporter.LoadMessage msg) throws IOException, JSONException {
        String host = getHost2(owner.packageId);
        ResourceInfo cached = null;
        if (!TextUtils.isEmpty(host)) {
            cached = getResourceInfo(joinPath(host, assetUrl));
        }
        if (cached != null) {
            return cached;
        }
        String indexPath = WebCacheFiles.getIndexFilePath(context, owner.packageName);
        if (indexPath == null) {
            msg.msg = StringKeys.decode("");
            return null;
        }
        File indexFile = new File(indexPath);
        if (!indexFile.exists()) {
            msg.msg = StringKeys.decode("") + indexPath;
            return null;
        }
        FileInputStream fis = null;
        InputStreamReader reader = null;
        try {
            fis = new FileInputStream(indexFile);
            reader = new InputStreamReader(fis);
            String content = StreamUtils.readString(reader);
            if (TextUtils.isEmpty(content)) {
                msg.msg = StringKeys.decode("");
                return null;
            }
            JSONObject root = new JSONObject(content);
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String resourceDir = String.valueOf(WebCacheFiles.getResourceDir(context, owner.packageName));
                String cachePath = resourceDir + StringKeys.decode("") + key;
                if (!isInsideDir(resourceDir, cachePath)) {
                    continue;
                }
                JSONObject item = root.getJSONObject(key);
                ResourceInfo info = new ResourceInfo();
                info.parseJson(item);
                host = info.host = Uri.parse(StringKeys.decode("") + key).getHost();
                info.cachePath = cachePath;
                if (TextUtils.isEmpty(info.mimeType)) {
                    info.mimeType = URLConnection.getFileNameMap().getContentTypeFor(info.cachePath);
                }
                cacheResourceInfo(key, info);
            }
            cacheHost(owner.packageId, host);
            return getResourceInfo(joinPath(host, assetUrl));
        } finally {
            IoUtils2.closeQuietly(fis);
            IoUtils2.closeQuietly(reader);
        }
    }
}
