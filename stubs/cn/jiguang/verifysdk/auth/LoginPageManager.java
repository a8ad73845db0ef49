/* Stands in for the one-key login SDK's watcher of its login page (cn.jiguang.verifysdk.auth.LoginPageManager),
   written from its callers: it follows the login page's lifecycle (active while one is open) and closes it. */
package cn.jiguang.verifysdk.auth;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import cn.jiguang.verifysdk.LoginCallback;
import cn.jiguang.verifysdk.api.RequestCallback;

public class LoginPageManager implements Application.ActivityLifecycleCallbacks, OrientationCallback {
    public static final AtomicBoolean active = new AtomicBoolean(false);
    private static volatile WeakReference<Activity> page;
    public volatile int orientation;

    public LoginPageManager(int orientation) {
        this.orientation = orientation;
    }

    private static boolean isLoginPage(Activity activity) {
        return activity instanceof LoginCallback;
    }

    /** Redraws the open login page (its button can be pressed again). */
    public static void refreshPage() {
        Activity activity = page == null ? null : page.get();
        if (activity instanceof LoginCallback) {
            ((LoginCallback) activity).refresh();
        }
    }

    /** Closes the open login page; the callback hears when it has closed. */
    public static void finishLoginPage(Boolean animate, RequestCallback<String> callback) {
        Activity activity = page == null ? null : page.get();
        if (activity instanceof LoginCallback) {
            ((LoginCallback) activity).requestToken(animate != null && animate, callback);
        } else if (callback != null) {
            callback.onResult(2, "");
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (isLoginPage(activity)) {
            page = new WeakReference<>(activity);
            active.set(true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (isLoginPage(activity) && page != null && page.get() == activity) {
            page = null;
            active.set(false);
        }
    }
}
