package app.cache.image;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import app.sdk.device.AppFacade;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static ActivityTracker instance;
    public static WeakReference<Activity> currentActivity;
    public final static HashSet<String> activeClassNames = new HashSet<>();
    public static int activityCount = 0;
    public static String createdActivityName;
    public static String stoppedActivityName;

    public static Activity getCurrentActivity() {
        return null != currentActivity ? currentActivity.get() : null;
    }

    public static String getCreatedActivityName() {
        return createdActivityName;
    }

    public static boolean isOtherActivityStopped() {
        if (activityCount <= 0) {
            return false;
        }
        if (stoppedActivityName != null && TextUtils.equals(stoppedActivityName, createdActivityName)) {
            return false;
        }
        return activityCount > 0;
    }

    public static void register(@NonNull Application application) {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        application.registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity != null) {
            createdActivityName = activity.getClass().getName();
        }
        activeClassNames.add(activity.getClass().getName());
        activityCount++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityCount--;
        activeClassNames.remove(activity.getClass().getName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getClass().getName();
        stoppedActivityName = null;
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    public static void setActive(boolean active) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity != null) {
            stoppedActivityName = activity.getClass().getName();
        }
        // 释放 Glide 内存缓存
        if (!isOtherActivityStopped()) {
            Glide.get(AppFacade.getContext()).clearMemory();
        }
    }

    public static void track(@NonNull Application application) {
        register(application);
    }
}
