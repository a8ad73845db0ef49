package com.ss.android.downloadlib.addownload.compliance;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.RequestCallback;
import com.ss.android.downloadlib.ThreadPoolManager;
import com.ss.android.downloadlib.RequestContext;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.exception.ExceptionMonitor;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class PayloadSender {

    public final AtomicInteger attemptCount = new AtomicInteger(0);

    private PayloadSender() {

    }

    public static PayloadSender getInstance() {
        return Holder.getInstance();
    }

    public void checkAndSend(final DownloadRecord downloadRecord, final ResultCallback resultCallback) {
        if (DownloadGlobals.getDownloadProcessor() == null) {
            /**
             * 接入方没有设置downloadProcessor
             * 无法同步合规信息
             */
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            reportEvent(401, downloadRecord);
            return;
        }

        ThreadPoolManager.getInstance().postAsync(new Runnable() {
            @Override
            public void run() {
                dispatchSend(downloadRecord, buildTag(), buildBody(downloadRecord, true, 4), resultCallback);
            }
        });
    }

    // 尝试次数达到3次后改用另一组字符串
    private String buildTag() {
        return new StringBuilder()
                .append(StringKeys.decode(attemptCount.get() < 3 ? "" : ""))
                .append(StringKeys.decode(""))
                .toString();
    }

    private void sendOrRetry(DownloadRecord downloadRecord, String tag, byte[] body, ResultCallback resultCallback) {
        if (attemptCount.get() < 6) {
            attemptCount.incrementAndGet();
            dispatchSend(downloadRecord, tag, body, resultCallback);
            return;
        }

        showMessage(StringKeys.decode(""));
        attemptCount.set(0);
        reportEvent(402, downloadRecord);
        resultCallback.onFail();
    }

    private void showMessage(final String message) {
        RequestContext.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                DownloadGlobals.getDownloadModelFactory().showToast(6, DownloadGlobals.getContext(), null, message, null, 0);
            }
        });
    }

    private byte[] buildBody(DownloadRecord downloadRecord, boolean includeAction, int lastIntent) {
        JSONObject buildJSON = new JSONObject();
        try {
            buildJSON.put(StringKeys.decode(""), downloadRecord.getId());
            buildJSON.put(StringKeys.decode(""), downloadRecord.getLogExtra());
            buildJSON.put(StringKeys.decode(""), 50);

            if (includeAction) {
                buildJSON.put(StringKeys.decode(""), DownloadGlobals.getContext().getPackageName());
                buildJSON.put(StringKeys.decode(""), DownloadGlobals.getDownloadConfig().appVersion);
                if (lastIntent > 0) {
                    buildJSON.put(StringKeys.decode(""), lastIntent);
                }
            } else {
                buildJSON.put(StringKeys.decode(""), String.valueOf(downloadRecord.getExtValue()));
                if (downloadRecord.getModel().getDeepLink() != null) {
                    if (TextUtils.isEmpty(downloadRecord.getModel().getDeepLink().getWebUrl())) {
                        ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
                    }
                    buildJSON.put(StringKeys.decode(""), downloadRecord.getModel().getDeepLink().getWebUrl());
                } else {
                    ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
                }
            }

        } catch (Exception exc) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
        }

        return buildJSON.toString().getBytes();
    }

    private void handleResponse(@NonNull DownloadRecord downloadRecord, String rawBody, ResultCallback resultCallback) {
        try {
            if (TextUtils.isEmpty(rawBody)) {
                ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
                reportEvent(404, downloadRecord);
                resultCallback.onFail();
                return;
            }

            attemptCount.set(0);

            ComplianceConfig config = ComplianceConfig.parse(rawBody);
            /**
             * 检查合规校验状态是否异常
             */
            if (config.getStatus() != 0) {
                reportEvent(403, downloadRecord);
                resultCallback.onFail();
                return;
            }

            if (TextUtils.isEmpty(config.getDescription())) {
                reportEvent(405, downloadRecord);
                resultCallback.onFail();
                return;
            }

            resultCallback.onSuccess(config.getDescription());


        } catch (Exception exc) {
            ExceptionMonitor.getInstance().reportThrowable(exc, StringKeys.decode(""));
        }
    }

    private void dispatchSend(@NonNull final DownloadRecord downloadRecord, final String tag, final byte[] body, final ResultCallback resultCallback) {
        DownloadGlobals.getDownloadProcessor().post(tag, body, StringKeys.decode(""), 0, new RequestCallback() {

            @Override
            public void onResponse(String rawBody) {
                handleResponse(downloadRecord, rawBody, resultCallback);
            }

            @Override
            public void onError(Throwable throwable) {
                sendOrRetry(downloadRecord, tag, body, resultCallback);
            }
        });
    }

    //合规状态上报
    public void reportEvent(int errorCode, DownloadRecord downloadRecord) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringKeys.decode(""), errorCode);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        AdEventSender.getInstance().sendEventWithExtra(StringKeys.decode(""), json, downloadRecord);
    }

    public void reportEventWithObject(int errorCode, DownloadRecord downloadRecord, JSONObject json) {
        try {
            json.putOpt(StringKeys.decode(""), errorCode);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        AdEventSender.getInstance().sendEventWithExtra(StringKeys.decode(""), json, downloadRecord);
    }


    public static class Holder {
        public static PayloadSender instance = new PayloadSender();

        public static PayloadSender getInstance() {
            return instance;
        }
    }


}
