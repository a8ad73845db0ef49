package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.eventlog.AdEventSender;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 下载事件发送器
 */

public class DownloadEventSender {

    public static void sendRefer(String refer, long downloadId) {
        DownloadRecord downloadEventModel = DownloadTaskRegistry.getInstance().createTaskBundle(downloadId);
        if (!downloadEventModel.isInvalid()) {
            downloadEventModel.eventConfig.setRefer(refer);
            AdEventSender.getInstance().sendEvent(StringKeys.decode(""), downloadEventModel);
        }
    }

    public static void sendEvent(String event, long downloadId) {
        sendEventWithData(event, null, downloadId);
    }

    public static void sendEventWithData(String event, JSONObject object, long downloadId) {
        AdEventSender.getInstance()
                .sendEventWithObject(event, object, DownloadTaskRegistry.getInstance().createTaskBundle(downloadId));
    }

    public static void sendEventWithModel(String event, DownloadRecord downloadEventModel) {
        AdEventSender.getInstance().sendEvent(event, downloadEventModel);
    }

    public static void sendStatus(int status, DownloadRecord downloadEventModel) {
        JSONObject data = new JSONObject();
        try {
            data.putOpt(StringKeys.decode(""), status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), data, downloadEventModel);
    }

    public static void sendStatusById(int status, long downloadId) {
        JSONObject data = new JSONObject();
        try {
            data.putOpt(StringKeys.decode(""), status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdEventSender.getInstance()
                .sendEventWithObject(StringKeys.decode(""), data, DownloadTaskRegistry.getInstance().createTaskBundle(downloadId));
    }
}
