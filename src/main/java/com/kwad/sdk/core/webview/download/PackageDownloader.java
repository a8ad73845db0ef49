package com.kwad.sdk.core.webview.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.context.AppContextHelper;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.apkinfo.ApkInfo;

import app.ads.util.StringKeys;

public final class PackageDownloader {

    public interface DownloadCallback {
        void onStart(ApkInfo apkInfo);

        void onAlreadyDownloaded(ApkInfo apkInfo);

        void onFinished(ApkInfo apkInfo);
    }

    public static void download(final ApkInfo info, @NonNull final DownloadCallback callback) {
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + info.packageUrl);
        callback.onStart(info);
        info.setSize(System.currentTimeMillis());
        LoadReporter.reportLoadState(info, 1);
        r.ao(AppContextHelper.getApplication2());
        r.uv();
        r.aS(info.packageUrl).e(info).aP(info.filePath).aV(true).a(new m() {
            @Override
            public final void c(a_2 task) {
                super.c(task);
                // -3 is the downloader's completed status
                if (task.tw() == -3) {
                    callback.onAlreadyDownloaded(info);
                } else {
                    callback.onFinished(info);
                    LoadReporter.reportHybridFail(info, 0, 1, StringKeys.decode("") + task.tw());
                }
            }

            @Override
            public final void a(a_2 task, Throwable throwable) {
                super.a(task, throwable);
                LoadReporter.reportHybridFail(info, 0, 1, throwable.getMessage());
                callback.onFinished((ApkInfo) task.getTag());
            }
        }).start();
    }
}
