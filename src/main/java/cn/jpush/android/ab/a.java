package cn.jpush.android.ab;

import android.content.Context;

import cn.jiguang.api.JCoreManager;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.ActionHelper;

import app.ads.util.StringKeys;

public class a {
    public static String a_10 = StringKeys.decode("");
    public static boolean b_3 = false;

    public static void a(Context context) {
        try {
            // status is synced again only after 30 days
            if (Math.abs(System.currentTimeMillis() - Sp.get(context, Key.PushStatusSyncTime())) <= 30L * 24 * 60 * 60 * 1000) {
                return;
            } else {
                boolean enabled = cn.jpush.android.cache.a.d(context);
                Logger.d(a_10, StringKeys.decode("") + (enabled ?
                        StringKeys.decode("") : StringKeys.decode("")));
                if (enabled) {
                    b_3 = true;
                    JCoreHelper.runActionWithService(context, StringKeys.decode(""), StringKeys.decode(""), null);
                    ActionHelper.getInstance().setPushStatusWithCallBack(context, 4, 0);
                }
                return;
            }
        } catch (Throwable e) {
            Logger.d(a_10, StringKeys.decode("") + e);
            return;
        }
    }

    public static void a(Context context, int result, int mode) {
        String str5;
        if (result == 0) {
            if (mode == 0) {
                if (b_3) {
                    b_3 = false;
                    Sp.set(context, Key.PushStatusSyncTime().set(System.currentTimeMillis()));
                } else {
                    cn.jpush.android.x.b.a(context, 2007, result, StringKeys.decode(""));
                }
                cn.jpush.android.cache.a.a(context, 1);
                JCoreManager.onEvent(context, StringKeys.decode(""), 0, null, null);
                ActionHelper.getInstance().doSingleAction(context, StringKeys.decode(""), null);
                return;
            } else if (1 == mode) {
                str5 = "";
            } else {
                return;
            }
        } else if (mode == 0) {
            cn.jpush.android.x.b.a(context, 2007, result, StringKeys.decode(""));
            return;
        } else if (1 == mode) {
            str5 = "";
        } else {
            return;
        }
        cn.jpush.android.x.b.a(context, 2006, result, StringKeys.decode(str5));
    }

    public static void a(Context context, long requestId, int code) {
        Logger.d(a_10, StringKeys.decode("") + code);
        c_2.a pendingRequest = c_2.a().a(context, requestId, code);
        a(context, code, pendingRequest != null ? pendingRequest.b : -1);
    }

}
