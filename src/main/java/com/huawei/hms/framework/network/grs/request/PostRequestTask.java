package com.huawei.hms.framework.network.grs.request;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.cache.GrsSpStore;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

import app.ads.util.StringKeys;

public class PostRequestTask extends BaseRequestTask implements Callable<GrsResponse> {
    public static final String TAG = StringKeys.decode("");

    public PostRequestTask(String url, int tryTimes, GrsServiceQuery query, Context context, String appName,
        GrsBaseInfo grsBaseInfo, GrsSpStore grsSpStore) {
        super(url, tryTimes, query, context, appName, grsBaseInfo, grsSpStore);
    }

    @Override
    public GrsResponse call() {
        Logger.i(TAG, StringKeys.decode(""));
        HttpsURLConnection urlConnection = null;
        InputStream inputStream = null;
        long startTime = 0;
        long startSystemTime = 0;
        long endTime = 0;
        long insertTime = 0;
        GrsResponse response = null;
        try {
            startTime = SystemClock.elapsedRealtime();
            startSystemTime = System.currentTimeMillis();
            urlConnection = com.huawei.hms.framework.network.grs.h.f.a.a(getUrl(), getContext(), getAppName());
            if (urlConnection == null) {
                Logger.w(TAG, StringKeys.decode(""));
                return null;
            }
            urlConnection.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
            urlConnection.setRequestMethod(StringKeys.decode(""));
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            String ifNoneMatch = "";
            if (getQuery() != null) {
                ifNoneMatch = getQuery().getCachedValue();
            }
            if (TextUtils.isEmpty(ifNoneMatch)) {
                ifNoneMatch = StringKeys.decode("");
            }
            urlConnection.setRequestProperty(StringKeys.decode(""), ifNoneMatch);
            urlConnection.connect();
            // the request body is read from the shared store
            com.huawei.hms.framework.network.grs.h.f.a.a(urlConnection,
                getSpStore().getString(StringKeys.decode(""), ""));
            int resultCode = urlConnection.getResponseCode();
            byte[] resultBytes = null;
            if (resultCode == HttpURLConnection.HTTP_OK) {
                try {
                    inputStream = urlConnection.getInputStream();
                    resultBytes = IoUtils.toByteArray(inputStream);
                } finally {
                    IoUtils.closeSecure(inputStream);
                }
            }
            Map<String, List<String>> headFields = urlConnection.getHeaderFields();
            urlConnection.disconnect();
            endTime = SystemClock.elapsedRealtime();
            insertTime = System.currentTimeMillis();
            response =
                new GrsResponse(resultCode, headFields, resultBytes == null ? new byte[0] : resultBytes,
                    endTime - startTime);
        } catch (IOException e) {
            endTime = SystemClock.elapsedRealtime();
            insertTime = System.currentTimeMillis();
            Logger.w(TAG, StringKeys.decode(""), e);
            response = new GrsResponse(e, endTime - startTime);
        } finally {
            if (null != urlConnection) {
                try {
                    urlConnection.disconnect();
                } catch (RuntimeException e) {
                    Logger.w(TAG, StringKeys.decode(""));
                } catch (Throwable e) {
                    Logger.w(TAG, StringKeys.decode(""));
                }
            }
        }
        response.setUrl(getUrl());
        response.setServerAddress(getServerAddress());
        response.setCacheExpireTime(startSystemTime);
        response.setRequestTime(insertTime);
        if (getQuery() != null) {
            getQuery().addResult(response);
        }
        return response;
    }
}
