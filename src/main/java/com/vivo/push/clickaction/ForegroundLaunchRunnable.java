package com.vivo.push.clickaction;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.util.LogUtils;

import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;

public final class ForegroundLaunchRunnable implements Runnable {
    public final NotificationSkipHandler handler;

    public final Context context;

    public final Map params;

    public ForegroundLaunchRunnable(NotificationSkipHandler handler, Context context, Map map) {
        this.handler = handler;
        this.context = context;
        this.params = map;
    }

    @Override
    public final void run() {
        String packageName = this.context.getPackageName();
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(StringKeys.decode(""));
        try {
            // Bring an already running task of this app back to the front.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);
            if (runningTasks != null) {
                for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
                    ComponentName componentName = runningTaskInfo.topActivity;
                    if (componentName.getPackageName().equals(packageName)) {
                        LogUtils.d(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(componentName.getClassName()).toString());
                        Intent intent = new Intent();
                        intent.setComponent(componentName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        NotificationSkipHandler.putParams(intent, this.params);
                        this.context.startActivity(intent);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(StringKeys.decode(""), StringKeys.decode(""), e);
        }
        Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        if (launchIntentForPackage != null) {
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NotificationSkipHandler.putParams(launchIntentForPackage, this.params);
            this.context.startActivity(launchIntentForPackage);
            return;
        }
        LogUtils.e(StringKeys.decode(""), StringKeys.decode(""));
    }
}
