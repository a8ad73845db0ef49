package cn.jpush.android.n;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushConstants;

import app.ads.util.StringKeys;

public class a {

    public static void a(Context context, String jsonData) {
        Logger.dd(StringKeys.decode(""), StringKeys.decode("") + jsonData);
        a(context, StringKeys.decode(""), jsonData, 0, 0);
    }

    public static void a(Context context, String action
            , double lng, double lat) {
        Logger.dd(StringKeys.decode(""), StringKeys.decode("") + action
                + StringKeys.decode("") + lng
                + StringKeys.decode("") + lat);
        a(context, StringKeys.decode(""), action, lng, lat);
    }

    public static void a(Context context, String action, String message
            , double lng, double lat) {
        if (context == null) {
            return;
        }

        try {
            String cls = JPushConstants.getMessageReceiverClass(context);
            if (!TextUtils.isEmpty(cls)) {
                Intent broadcast = new Intent(context, Class.forName(cls));
                broadcast.setAction(action);
                broadcast.putExtra(StringKeys.decode(""), message);
                broadcast.putExtra(StringKeys.decode(""), lng);
                broadcast.putExtra(StringKeys.decode(""), lat);
                context.sendBroadcast(broadcast);
            } else {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            }
        } catch (Throwable e) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }
}
