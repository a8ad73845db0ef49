package cn.jiguang.bi;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app2.ads.util.text.StringDecoder2;

public class i {

    public static int a(Context context) {
        if (cn.jiguang.bf.f.j(context)) {
            h.e(
                    StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
            return 0;
        }
        if (Build.VERSION.SDK_INT < 24) {
            if (Build.VERSION.SDK_INT < 19) {
                h.a(
                        StringDecoder2.decode(""),
                        StringDecoder2.decode(""));
                // below API 19 the status is not queried and is reported as enabled
                return 1;
            }
            try {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder2.decode(""));
                ApplicationInfo mAppInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = mAppInfo.uid;
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method opMethod = appOpsClass.getMethod(
                        StringDecoder2.decode(""), Integer.TYPE, Integer.TYPE, String.class);
                Field opField = appOpsClass.getDeclaredField(
                        StringDecoder2.decode(""));
                int value = (int) opField.get(Integer.class);
                Integer opResult = (Integer) opMethod.invoke(mAppOps, value, uid, pkg);
                boolean isNotificationEnable = (0 == opResult) ? true : false;
                h.a(
                        StringDecoder2.decode(""),
                        StringDecoder2.decode("") + isNotificationEnable);
                return isNotificationEnable ? 1 : 0;
            } catch (Throwable localThrowable) {
                h.d(
                        StringDecoder2.decode(""),
                        StringDecoder2.decode("") + localThrowable);
                return -1;
            }
        } else {
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(""));
                if (notificationManager == null) {
                    return -1;
                }
                boolean isNotificationEnable = notificationManager.areNotificationsEnabled();
                h.a(
                        StringDecoder2.decode(""),
                        StringDecoder2.decode("") + isNotificationEnable);
                return isNotificationEnable ? 1 : 0;
            } catch (Throwable localThrowable) {
                h.d(
                        StringDecoder2.decode(""),
                        StringDecoder2.decode("") + localThrowable);
            }
        }
        return -1;
    }
}
