package cn.jpush.android.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.ad.AdUtils;
import cn.jpush.android.dispatch.PushDispatcher;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushConstants;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

import strings.codec.runtime.util.StringDecoder;

public class ActivityTracker {

    public static int activityCount = 0;
    public static String currentActivityName = "";
    public String currentPackageName;

    public static AtomicLong lastActivityTime = new AtomicLong(System.currentTimeMillis());

    public static long getLastActivityTime() {
        return lastActivityTime.get();
    }

    public static Activity getTopActivity(Context context) {
        return findTopActivity(context);
    }

    public static WeakReference<Activity> topActivityRef;

    public static Activity findTopActivity(Context context) {
        try {
            Activity topActivity;
            if(topActivityRef != null) {
                Logger.d(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                        + topActivityRef);
                topActivity = topActivityRef.get();
                if (topActivity != null && !topActivity.isFinishing()) {
                    Logger.dd(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                            + topActivityRef.get().getLocalClassName());
                    return topActivity;
                }
            }

            topActivity = AdUtils.getTopActivity(context);
            if (null != topActivity && !topActivity.isFinishing()) {
                Logger.dd(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                            + topActivity.getLocalClassName());
                topActivityRef = new WeakReference<>(topActivity);
                return topActivity;
            }
        } catch (Throwable ex) {
            Logger.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + ex.getMessage());
        }
        return null;
    }

    public void setCurrentActivity(Activity activity) {
        topActivityRef = new WeakReference<>(activity);
    }


    public void onActivityStarted(Activity activity) {
        if (activity == null) {
            Logger.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }
        try {
            String shortName = activity.getClass().getCanonicalName();
            Logger.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + currentActivityName + StringDecoder.decode("") + activityCount + StringDecoder.decode("") + shortName);
            setCurrentActivity(activity);
            Context context = JPushConstants.getAppContext(activity);
            String packageName = context.getPackageName();
            Logger.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + currentPackageName + StringDecoder.decode("") + packageName);

            //activityCount为0说明是从后台被拉起
            if (activityCount == 0) {
                Logger.d(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
                lastActivityTime.set(System.currentTimeMillis());
                int sessionFlag = 1;
                if (AdUtils.isTransparentActivity(activity)) {
                    sessionFlag = 2;
                }
                PushDispatcher.getInstance().sendFlag(context, sessionFlag == 1);
            } else {
                if (!TextUtils.equals(shortName, currentActivityName) && TextUtils.equals(packageName, currentPackageName)) {
                    Logger.d(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    PushDispatcher.getInstance().sendFlag(context, true);
                }
            }
            currentActivityName = shortName;
            currentPackageName = packageName;
            activityCount = activityCount + 1;
        } catch (Throwable ex) {
            Logger.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + ex.getMessage());
        }
    }

    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
    }


    public void onActivityDestroyed(Activity activity) {
        if (activity == null || topActivityRef == null || topActivityRef.get() == null) {
            Logger.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }
        try {
            String shortName = activity.getClass().getCanonicalName();
            Logger.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + topActivityRef.get().getClass().getCanonicalName() + StringDecoder.decode("") + shortName);
            if (TextUtils.equals(topActivityRef.get().getClass().getCanonicalName(), activity.getClass().getCanonicalName())) {
                topActivityRef = new WeakReference<>(null);
            }

        } catch (Throwable ex) {
            Logger.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + ex.getMessage());
        }
    }

    public void onActivityStopped(Activity activity) {
        if (activity == null) {
            Logger.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }
        try {
            String shortName = activity.getClass().getCanonicalName();

            Logger.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + shortName
                            + StringDecoder.decode("") + currentActivityName + StringDecoder.decode("") + activityCount);
            PushDispatcher.getInstance().tryDismiss(activity, shortName);

            JPushConstants.getAppContext(activity);

            if (activityCount > 0) {
                activityCount = activityCount - 1;
            }

            if (activityCount == 0) {
                if (!currentActivityName.equals(shortName)) {
                    activityCount = activityCount + 1;
                }
            }
        } catch (Throwable ex) {
            Logger.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + ex.getMessage());
        }
    }

    public void onActivityCreated(Activity activity) {
        Logger.d(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        if (activity == null) {
            Logger.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }
        try {
            PushDispatcher.getInstance().tryDismiss(activity.getApplicationContext(), activity.getClass().getCanonicalName());
        } catch (Throwable ex) {
            Logger.w(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + ex.getMessage());
        }
    }
}
