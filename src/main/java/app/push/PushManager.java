package app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;
import com.wasp.sdk.jpush.JPushCallback;
import com.wasp.sdk.jpush.JPushInit;

import app.ads.util.StringKeys;
import app.install.referrer.PageCache;
import app.cache4.CacheEntry;
import app.notify2.NotificationHelper;
import app.push.parse.MessageParser;
import app.push.parse.PushPayloadParser;
import app.push.stats.EventReporter;
import app.storage.KeyValueCache;
import app.prefs3.Preferences;
import app.sdk.device.AppFacade;

public class PushManager {

    public static PushListener sListener;

    public static void init() {
        JPushInit.getInstance().init(AppFacade.getAppKey());
        registerCallback();
    }

    public static PushListener getListener() {
        return sListener;
    }

    public static void registerCallback() {
        JPushInit.getInstance().registerJPushCallback(new JPushCallback() {
            @Override
            public void onCustomMessageArrived(Context context, JCustomMessage message) {
                if (getListener() != null) {
                    getListener().onCustomMessageArrived(context, message);
                }

                String rawData = message.message;
                CacheEntry entry = null;
                if (rawData != null && !TextUtils.isEmpty(rawData)) {
                    entry = MessageParser.parse(rawData);
                }
                if (entry != null) {
                    entry.markReceived();
                    EventReporter.reportReceived(entry.msgId, entry.extra);
                    // The message's extra data holds its notification settings: the app posts it here.
                    NotificationHelper.handleNotification(context, entry, PushPayloadParser.parse(entry.extra), entry.msgId, "jpush");
                }
            }

            @Override
            public void onMultiActionClicked(Context context, Intent intent) {
                if (getListener() != null) {
                    getListener().onMultiActionClicked(context, intent);
                }
            }

            @Override
            public void onNotifyMessageArrived(Context context, JNotificationMessage message) {
                if (getListener() != null) {
                    getListener().onNotifyMessageArrived(context, message);
                }
            }

            @Override
            public void onNotifyMessageOpened(Context context, JNotificationMessage message) {
                if (getListener() != null) {
                    getListener().onNotifyMessageOpened(context, message);
                }
            }

            @Override
            public void onNotifyTokenArrived(Context context, String token) {
                // ignore blank token
                if (TextUtils.isEmpty(token)) {
                    return;
                }

                String oldToken = Preferences.getToken();
                String cachedToken = KeyValueCache.get(AppFacade.getContext(), StringKeys.decode(""));
                if (TextUtils.isEmpty(oldToken) || !oldToken.equals(token)
                        || !TextUtils.isEmpty(cachedToken) && !cachedToken.equals(token)) {
                    EventReporter.reportToken(token);
                }
                if (TextUtils.isEmpty(cachedToken) || !cachedToken.equals(token)) {
                    Preferences.setToken(token);
                    KeyValueCache.put(StringKeys.decode(""), "");
                    PageCache.getInstance().saveToken(token);
                }
            }

            @Override
            public void onOfflineMessageClicked(Context context, JOfflineMessage message) {
                if (getListener() != null) {
                    getListener().onOfflineMessageClicked(context, message);
                }
                CacheEntry entry = MessageParser.parseExtras(message.msgExtras);
                if (!TextUtils.isEmpty(entry.token)) {
                    entry.report();
                }
                EventReporter.reportOffline(entry.msgId, entry.extra);
            }
        });
    }

}
