package com.kwad.sdk.utils.codec;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.utils.StorageUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.util.StringKeys;

public final class LogHelper {

    public static ExecutorService executor = Executors.newSingleThreadExecutor();
    public static boolean initialized = init();

    public static boolean init() {
        PushCallbackDispatcher.setExecutor(executor);
        PushCallbackDispatcher.register(new PushController.Callback() {
            @Override
            public void warn(String tag, Exception exception) {
                SdkLogger.w(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(tag).append(StringKeys.decode("")).append(Log.getStackTraceString(exception)).toString());
            }

            @Override
            public void e(String tag, Throwable throwable) {
                SdkLogger.e(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(tag).append(StringKeys.decode("")).append(Log.getStackTraceString(throwable)).toString());
            }

            @Override
            public void i(String tag, String message) {
                SdkLogger.i(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(tag).append(StringKeys.decode("")).append(message).toString());
            }
        });
        initialized = true;
        return true;
    }

    public static PushController createLogger(@NonNull Context context, String str) {
        if (!initialized) {
            init();
        }
        String path = StorageUtils.getStoragePath(context, StringKeys.decode(""));
        return new PushController.Builder(path, str).build();
    }
}
