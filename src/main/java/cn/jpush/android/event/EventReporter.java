package cn.jpush.android.event;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public class EventReporter {

    public static void reportOpen(Context context, PushPayload payload) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));

        JSONObject json = buildEventJson(context, payload);

        sendEvent(context, StringDecoder2.decode(""), json);
    }

    public static void sendEvent(Context context, String eventName, JSONObject eventBody) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + eventName + StringDecoder2.decode("") + eventBody);

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""), eventName);
        if (eventBody != null) {
            bundle.putString(StringDecoder2.decode(""), eventBody.toString());
        }
        JCoreManager.onEvent(context, StringDecoder2.decode(""), 89, StringDecoder2.decode(""), bundle);
    }

    public static void reportDismiss(Context context, PushPayload payload) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));

        JSONObject json = buildEventJson(context, payload);

        sendEvent(context, StringDecoder2.decode(""), json);
    }

    public static JSONObject buildEventJson(Context context, PushPayload payload) {

        JSONObject json = new JSONObject();

        try {
            NotificationMessage message = payload.toNotificationMessage();
            if (TextUtils.isEmpty(message.appkey)) {
                message.appkey = JCoreHelper.getAppKey(context);
            }
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + message);

            json.put(StringDecoder2.decode(""), message.msgId);
            json.put(StringDecoder2.decode(""), message.notificationTitle);
            json.put(StringDecoder2.decode(""), message.notificationContent);
            json.put(StringDecoder2.decode(""), payload.pushId);
            json.put(StringDecoder2.decode(""), message.deeplink);

            json.put(StringDecoder2.decode(""), message.notificationTargetEvent);

            if (message.notificationExtras != null) {
                try {
                    JSONObject extras = new JSONObject(message.notificationExtras);
                    json.put(StringDecoder2.decode(""), extras.optString(StringDecoder2.decode(""), ""));
                    json.put(StringDecoder2.decode(""), extras.optString(StringDecoder2.decode(""), ""));
                } catch (Throwable t) {
                }

            }

        } catch (Throwable t) {
            Logger.ee(StringDecoder2.decode(""), StringDecoder2.decode(""), t);
        }

        return json;
    }
}
