package com.kwad.components.core.innerad;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

import com.kwad.components.core.request.AdLoadListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.NetworkErrorCode;
import com.kwad.sdk.core.network.NetworkRequest;
import com.kwad.sdk.core.network.RequestListener;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.BaseResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.ExceptionUtils;

import java.util.ArrayList;
import java.util.List;

public final class AdLoader {

    public interface AdRequestCallback {
        void onError(int errorCode, String msg);
        void onResults(@Nullable List<AdResult> results);
        void onRequestResult(int adFillCount);
    }

    public static void requestAds(
            int adStyle,
            int requestCount,
            @NonNull SceneImpl scene,
            final int type,
            final AdRequestCallback callback) {
        final SceneImpl clone = scene.clone();
        final long startTime = SystemClock.elapsedRealtime();
        clone.setAdStyle(adStyle);
        clone.setAdNum(requestCount);
        doRequest(new ImpInfo(clone), null, false, true, new AdLoadListener() {
            @Override
            public final void onAdLoaded(@NonNull AdResultData data) {
                ExceptionUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            callback.onRequestResult(data.getAdTemplateList().size());
                        } catch (Throwable throwable) {
                            Logger2.printStackTraceOnly(throwable);
                        }
                    }
                });
                ExceptionUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onResults(buildResults(data.getAdTemplateList(), type));
                        reportLoadDuration(data, startTime);
                    }
                });
            }

            @Override
            public final void onError(int errorCode, final String msg) {
                ExceptionUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Logger2.w(StringKeys.decode(""), StringKeys.decode("") + String.format(StringKeys.decode(""), errorCode, msg));
                        callback.onError(errorCode, msg);
                    }
                });
            }
        }, false);
    }

    public static void reportLoadDuration(AdResultData data, long startTime) {
        long now = SystemClock.elapsedRealtime();
        if (data.getAdTemplateList().size() > 0) {
            AdTemplate template = data.getAdTemplateList().get(0);
            if (template != null) {
                com.kwad.components.core.monitor.LoadMonitor.getInstance().reportLoadTime(template, now - startTime);
            }
        }
    }

    public static void doRequest(final ImpInfo impInfo, List<String> reqConfigIds, final boolean getCache, final boolean opt, @NonNull final AdLoadListener listener, boolean cacheOnly) {
        new com.kwad.components.core.net.AdNetworking(impInfo) {
            @Override
            @NonNull
            public final com.kwad.components.core.request.AdRequest buildRequest() {

                com.kwad.components.core.request.AdRequest request = new com.kwad.components.core.request.AdRequest(impInfo, null, false, null);
                request.setOpt(opt ? 1 : 0);
                return request;
            }
        }.request(new RequestListener() {

            private void handleData(@NonNull AdResultData data) {
                if (data.isAdResultDataEmpty() && !getCache) {
                    listener.onError(NetworkErrorCode.DATA_EMPTY.errorCode, TextUtils.isEmpty(data.testErrorMsg) ? NetworkErrorCode.DATA_EMPTY.msg : data.testErrorMsg);
                    return;
                }

                listener.onAdLoaded(data);
            }

            private void reportError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onError(@NonNull NetworkRequest request, int reqCode, String msg) {
                reportError(reqCode, msg);
            }

            @Override
            public void onSuccess(@NonNull NetworkRequest request, @NonNull BaseResultData response) {
                handleData((AdResultData) response);
            }
        });
    }

    public static void requestAggregation(@NonNull SceneImpl scene, AdRequestCallback callback) {
        requestAds(15, AGGREGATION_COUNT, scene, LoadType.AGGREGATION, callback);
    }

    public static void requestSingle(@NonNull SceneImpl scene, AdRequestCallback callback) {
        requestAds(17, SINGLE_COUNT, scene, LoadType.SINGLE, callback);
    }

    public static List<AdResult> buildResults(List<AdTemplate> adTemplateList, int loadFrom) {
        final List<AdResult> results = new ArrayList<>();
        for (final AdTemplate template : adTemplateList) {
            results.add(new AdResult(template, loadFrom));
        }
        return results;
    }

    public static int MAX_COUNT = 12;
    public static int AGGREGATION_COUNT = 4;
    public static int SINGLE_COUNT = 1;
}
