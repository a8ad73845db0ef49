package com.ss.android.downloadlib.exception;

import android.text.TextUtils;
import android.util.Log;

import com.ss.android.download.api.report.ExceptionReporter;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.appdownloader.environment.EnvironmentDetector;

import org.json.JSONObject;

import app.ads.util.StringDecoder2;

public class ExceptionMonitor implements ExceptionReporter {

    public static class InstanceHolder {
        public static ExceptionMonitor instance = new ExceptionMonitor();

        public static ExceptionMonitor getInstance() {
            return instance;
        }
    }

    public static ExceptionMonitor getInstance() {
        return InstanceHolder.getInstance();
    }

    public void reportMessage(String msg) {
        reportMessageWithThrow(true, msg);
    }

    @Override
    public void reportThrowable(Throwable t, String msg) {
        reportThrowableInternal(true, t, msg);
    }

    public void reportMessageWithThrow(boolean isThrow, String msg) {
        if (isDisabled()) {
            return;
        }

        if (isThrow) {
            throwIfDebug(new RuntimeException(msg));
        }

        JSONObject json = new JSONObject();
        AppUtils2.putJsonSafely(json, StringDecoder2.decode(""), msg);
        AppUtils2.putJsonSafely(json, StringDecoder2.decode(""), getStackTraceText(new Throwable()));
        DownloadGlobals.getDownloadController();
    }

    public void reportThrowableInternal(boolean isThrow, Throwable t, String msg) {
        if (isDisabled()) {
            return;
        }
        if (t == null) {
            t = new Throwable();
        }

        if (isThrow) {
            throwIfDebug(t);
        }

        JSONObject json = new JSONObject();
        AppUtils2.putJsonSafely(json, StringDecoder2.decode(""), TextUtils.isEmpty(msg) ? t.getMessage() : msg);
        AppUtils2.putJsonSafely(json, StringDecoder2.decode(""), Log.getStackTraceString(t));
        DownloadGlobals.getDownloadController();
    }

    private void throwIfDebug(Throwable t) {
        if (EnvironmentDetector.isDebuggable(DownloadGlobals.getContext())) {
            throw new ReportedException(t);
        }
    }

    private boolean isDisabled() {
        return DownloadGlobals.getSettings().optInt(StringDecoder2.decode(""), 1) != 1;
    }

    public void reportError(String msg) {
        reportErrorInternal(true, msg);
    }

    public void reportErrorInternal(boolean isThrow, String msg) {
        if (isDisabled()) {
            return;
        }

        if (isThrow) {
            throwIfDebug(new RuntimeException(msg));
        }

        JSONObject json = new JSONObject();
        AppUtils2.putJsonSafely(json, StringDecoder2.decode(""), msg);
        AppUtils2.putJsonSafely(json, StringDecoder2.decode(""), getStackTraceText(new Throwable()));
        DownloadGlobals.getDownloadController();
    }

    public static String getStackTraceText(Throwable t) {
        try {
            return Log.getStackTraceString(t);
        } catch (Exception ignore) {
        }

        return null;
    }
}
