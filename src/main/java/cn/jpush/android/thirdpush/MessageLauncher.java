package cn.jpush.android.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.notification.NotificationCache;
import cn.jpush.android.notification.NotificationHelper;

import java.util.LinkedList;
import java.util.List;

import app.ads.util.StringDecoder2;

public class MessageLauncher {

    public static int requestCount;

    public static PushPayload createMessage(Context context, String title, String content) {
        return PushPayload.parseFromJson(context, title, content);
    }

    public static void startMessageActivity(Context context, PushPayload data) {
        Intent intent;
        if(2 == data.uiType){
            intent = NotificationHelper.getPopWinIntent(context, StringDecoder2.decode(""), data);
        }else {
            intent = NotificationHelper.getPushActivityIntent(context, StringDecoder2.decode(""), data);
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
        }
    }

    public static void showAndReport(Context context, PushPayload data, String extra, int action_id) {
        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode(""));
        NotificationHelper.sendMessageAction(context, StringDecoder2.decode(""), data, null);
        ReportHelper.reportMessageAction(data.msgId, extra, data.platform, 1018L, context);
    }

    public static void openAndReport(Context context, PushPayload data, String extra, int action_id) {
        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode(""));
        data.actionId = action_id;
        NotificationHelper.sendMessageAction(context, StringDecoder2.decode(""), data, null);
        ReportHelper.reportMessageAction(data.msgId, extra, data.platform, 1060L, context);
    }

    public static void displayMessage(final Context context, final PushPayload data, String extra, int notification_id) {
        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode(""));
        if (!data.showInApp) {
            NotificationHelper.sendMessageAction(context, StringDecoder2.decode(""), data, null);
        } else if (data.platform == 8) {
            startMessageActivity(context, data);
        }
    }

    public static void dispatch(Context context, String content, String extra, int action_id, byte platform_type, int msg_type) {
        if (context == null) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }

        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode("") + content);

        PushPayload data = MessageLauncher.createMessage(context, content, extra);

        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode("") + data);

        if (data == null) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }

        if (TextUtils.isEmpty(data.msgId)) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }
        data.platform = platform_type;
        data.actionId = action_id;

        switch (msg_type) {
            // 展示通知
            case 0:
                displayMessage(context, data, extra, action_id);
                List<String> mIdsString = new LinkedList<String>();
                mIdsString.add(data.msgId);
                NotificationCache.updateCancelList(context, mIdsString);
                break;
            case 1:
                showAndReport(context, data, extra, action_id);
                break;
            case 2:
                openAndReport(context, data, extra, action_id);
                break;
            default:
                break;
        }

    }
}
