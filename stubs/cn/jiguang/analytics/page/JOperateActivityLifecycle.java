/* Stand-in for the bundled JCore SDK's activity lifecycle hook (cn.jiguang.analytics.page.JOperateActivityLifecycle), missing from the
 * tree: registered on the Application; it keeps the activity currently resumed. */
package cn.jiguang.analytics.page;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class JOperateActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    public static volatile Activity resumed;

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { resumed = activity; }
    @Override public void onActivityPaused(Activity activity) { if (resumed == activity) resumed = null; }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
