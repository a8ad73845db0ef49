package com.vivo.push.clickaction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.vivo.push.Command;
import com.vivo.push.PushCoreManager;
import com.vivo.push.PushTaskDispatcher;
import com.vivo.push.command.MapCommand;
import com.vivo.push.command.NotificationMessageCommand;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.util.AppUtils2;
import com.vivo.push.util.LogUtils;
import com.vivo.push.util.NotificationConverter;
import com.vivo.push.util.NotifyAdapterUtil;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringKeys;

public final class NotificationSkipHandler extends AbstractPushHandler {
    public NotificationSkipHandler(Command command) {
        super(command);
    }

    public static Context getHandlerContext(NotificationSkipHandler handler) {
        return handler.context;
    }

    // Copies every entry with a non-null key into the intent's extras.
    public static Intent putExtras(Intent intent, Map<String, String> map) {
        if (map != null && map.entrySet() != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null && entry.getKey() != null) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
        }
        return intent;
    }

    public static Intent putParams(Intent intent, Map map) {
        return putExtras(intent, map);
    }

    private void postResult(UPSNotificationMessage uPSNotificationMessage) {
        PushTaskDispatcher.post(new NotificationClickedTask(this, uPSNotificationMessage));
    }

    @Override
    public final void handle(Command command) {
        NotificationMessageCommand notificationMessageCommand = (NotificationMessageCommand) command;
        InsideNotificationItem item = notificationMessageCommand.getItem();
        if (item == null) {
            LogUtils.d(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        UPSNotificationMessage message = NotificationConverter.convert(item);
        String tag = notificationMessageCommand.getTag();
        boolean equals = context.getPackageName().equals(tag);
        if (equals) {
            NotifyAdapterUtil.cancelNotify(context);
        }
        if (!equals) {
            LogUtils.e(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(message).append(StringKeys.decode("")).append(equals).toString());
            return;
        }
        MapCommand mapCommand = new MapCommand(1030L);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringKeys.decode(""), StringKeys.decode(""));
        hashMap.put(StringKeys.decode(""), String.valueOf(notificationMessageCommand.getMsgId()));
        hashMap.put(StringKeys.decode(""), context.getPackageName());
        String packageValue = AppUtils2.getPackageValue(context, context.getPackageName());
        if (!TextUtils.isEmpty(packageValue)) {
            hashMap.put(StringKeys.decode(""), packageValue);
        }
        mapCommand.setParams(hashMap);
        PushCoreManager.getInstance().sendCommand(mapCommand);
        LogUtils.d(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(message.getSkipType()).append(StringKeys.decode("")).toString());
        switch (message.getSkipType()) {
            case 1:
                new Thread(new ForegroundLaunchRunnable(this, context, message.getParams())).start();
                postResult(message);
                return;
            case 2:
                String skipContent = message.getSkipContent();
                boolean matchesPrefix = skipContent.startsWith(StringKeys.decode("")) || skipContent.startsWith(StringKeys.decode(""));
                if (matchesPrefix) {
                    Uri uri = Uri.parse(skipContent);
                    Intent intent = new Intent(StringKeys.decode(""), uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    putExtras(intent, message.getParams());
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e(StringKeys.decode(""), StringKeys.decode("").concat(String.valueOf(uri)));
                    }
                } else {
                    LogUtils.e(StringKeys.decode(""), StringKeys.decode(""));
                }
                postResult(message);
                return;
            case 3:
                postResult(message);
                return;
            case 4:
                String skipContent2 = message.getSkipContent();
                try {
                    Intent parseUri = Intent.parseUri(skipContent2, 1);
                    String componentPackage;
                    // Only intents aimed at this app's own package are launched.
                    if (!TextUtils.isEmpty(parseUri.getPackage()) && !context.getPackageName().equals(parseUri.getPackage())) {
                        LogUtils.e(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(context.getPackageName()).append(StringKeys.decode("")).append(parseUri.getPackage()).toString());
                        return;
                    } else if (TextUtils.isEmpty(componentPackage = parseUri.getComponent() == null ? null : parseUri.getComponent().getPackageName()) || context.getPackageName().equals(componentPackage)) {
                        parseUri.setSelector(null);
                        parseUri.setPackage(context.getPackageName());
                        parseUri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        putExtras(parseUri, message.getParams());
                        ActivityInfo resolveActivityInfo = parseUri.resolveActivityInfo(context.getPackageManager(), 65536);
                        if (resolveActivityInfo == null || resolveActivityInfo.exported) {
                            context.startActivity(parseUri);
                        } else {
                            LogUtils.e(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(resolveActivityInfo).toString());
                            return;
                        }
                    } else {
                        LogUtils.e(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(context.getPackageName()).append(StringKeys.decode("")).append(parseUri.getPackage()).toString());
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.e(StringKeys.decode(""), StringKeys.decode("").concat(String.valueOf(skipContent2)), e);
                }
                postResult(message);
                return;
            default:
                LogUtils.e(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(message.getSkipType()).toString());
                return;
        }
    }
}
