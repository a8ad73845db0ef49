package com.kwad.components.ad.interstitial.preload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.diskcache.helper.DiskCacheManager;
import com.kwad.sdk.core.network.http.NetworkUtils;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.VideoProxyCache;
import com.kwad.sdk.core.videocache.factory.VideoCacheFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils2;

import java.io.File;

import app.ads.util.StringKeys;

public final class InterstitialPreloader {
    public static boolean cacheTemplateVideo(@NonNull AdTemplate adTemplate) {
        String videoUrl = AdInfoHelper.getVideoUrl(AdTemplateHelper.getAdInfo(adTemplate));
        if (TextUtils.isEmpty(videoUrl)) {
            InterstitialReporter.getInstance().reportCacheFailed(adTemplate, StringKeys.decode(""));
            return false;
        }
        InterstitialReporter.getInstance().reportCacheStart(adTemplate);
        String msg = "";
        boolean success = true;
        // Negative size: cache the whole video on disk; positive: preload that many KB through the video cache; zero: no preload.
        int preloadSize = ConfigManager.getVideoPreloadSize();
        if (preloadSize < 0) {
            File file = DiskCacheManager.getInstance().getCachedFile(videoUrl);
            if (!FileUtils2.isFileExists(file)) {
                NetworkUtils.DownloadResult downloadResult = new NetworkUtils.DownloadResult();
                success = DiskCacheManager.getInstance().cacheFromNetwork(videoUrl, downloadResult);
                msg = downloadResult.msg;
            }
            adTemplate.setDownloadSize(file != null ? file.length() : 0);
            adTemplate.setDownloadType(2);
        } else if (preloadSize > 0) {
            NetworkUtils.DownloadResult downloadResult2 = new NetworkUtils.DownloadResult();
            VideoProxyCache videoCache = ConfigManager.getVideoCacheMode() == 1 ? VideoCacheFactory.getProxy(ServiceProvider.getContext(), 1, 0) : ConfigManager.getVideoCacheMode() == 2 ? VideoCacheFactory.getProxy(ServiceProvider.getContext(), 1, 1) : VideoCacheFactory.getDefaultProxy(ServiceProvider.getContext());
            if (!videoCache.isCached(videoUrl)) {
                success = videoCache.preload(videoUrl, preloadSize * 1024, downloadResult2, null);
            }
            msg = downloadResult2.msg;
            adTemplate.setDownloadSize(preloadSize * 1024L);
            adTemplate.setDownloadType(3);
        } else {
            adTemplate.setDownloadSize(0);
            adTemplate.setDownloadType(1);
        }
        if (!success) {
            InterstitialReporter.getInstance().reportCacheFailed(adTemplate, msg);
        }
        return success;
    }
}
