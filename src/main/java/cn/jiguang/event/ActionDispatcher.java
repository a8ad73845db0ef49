/*
 * Routes named actions to their handlers, after a one-time statistics setup that every dispatch
 * triggers first. initStats runs at most once per process, guarded by the class monitor and the
 * initialized flag. It logs, works out two status codes, reports them through JCoreManager.onEvent
 * with code 72, and then checks and syncs the registration id. dispatchAction compares the action
 * against several keys in a fixed order and hands off to JCoreEvents, ConnectionManager,
 * TickScheduler or EventRouter.
 */
package cn.jiguang.event;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.dispatch2.ConnectionManager;
import cn.jiguang.dispatch2.EventRouter;
import cn.jiguang.dispatch2.RegistrationSync;
import cn.jiguang.dispatch2.TickScheduler;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;
import cn.jiguang.startup.ServiceBootstrap;

import app.ads.util.StringKeys;

public class ActionDispatcher {
    /**
     * Set before the try block, so a failure while reporting still marks setup as done and it is
     * not retried.
     */
    public static boolean initialized = false;

    /**
     * Both the synchronized modifier and the explicit block take the same class monitor. A null
     * context returns without setting the flag, so a later call with a real context still runs the
     * setup.
     */
    public static synchronized void initStats(Context context) {
        synchronized (ActionDispatcher.class) {
            if (!initialized && context != null) {
                Logger2.info(StringKeys.decode(""), StringKeys.decode("") + ServiceBootstrap.logTag + StringKeys.decode("") + JConstants.SDK_VERSION_INT);
                initialized = true;
                try {
                    int i;
                    Logger2.info(StringKeys.decode(""), StringKeys.decode("") + ConnectionManager.getInstance().getRetryInterval() + StringKeys.decode("") + "" + StringKeys.decode("") + "" + StringKeys.decode("") + "");
                    // i is 0 when the SDK name is empty, otherwise 2.
                    if (TextUtils.isEmpty(JConstants.SDK_NAME)) {
                        i = 0;
                    } else {
                        i = 2;
                    }
                    int i2;
                    // i2 starts as 1 or 0 from the class loader check.
                    if (ServiceBootstrap.checkClassLoader()) {
                        i2 = 1;
                    } else {
                        i2 = 0;
                    }
                    // A version mismatch overrides the class loader result, e.g. 1 becomes 2.
                    if (ServiceBootstrap.sdkVersionCode != JConstants.SDK_VERSION_INT) {
                        i2 = 2;
                    }
                    Logger2.info(StringKeys.decode(""), StringKeys.decode("") + i + StringKeys.decode("") + i2);
                    // The three status integers and the bootstrap version code travel in the
                    // trailing varargs after the fixed arguments.
                    JCoreManager.onEvent(context, StringKeys.decode(""), 72, true,
                            null, null, StringKeys.decode(""), Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(ServiceBootstrap.sdkVersionCode));
                } catch (Throwable e) {
                    Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                }
                // Runs outside the try, so the registration check and sync still happen when the
                // report above throws.
                RegistrationSync.checkRegistrationId(context);
                RegistrationSync.syncRegistrationId(context);
            }
        }
    }

    public static void dispatchAction(Context context, String str, Bundle bundle) {
        initStats(context);
        // A null or empty action is logged and dropped, but initStats has already run.
        if (TextUtils.isEmpty(str)) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        Logger2.info(StringKeys.decode(""), StringKeys.decode("") + str);
        // Read before branching but used only by the EventRouter branch; it is "" when the bundle
        // is null.
        String string = bundle != null ? bundle.getString(StringKeys.decode("")) : "";
        // Checks run in this order, so an action that matches an earlier key never reaches a later
        // one. An action matching none of them is only logged.
        if (str.equals(StringKeys.decode(""))) {
            try {
                JCoreEvents.notifyObject(context, bundle != null ? bundle.getString(StringKeys.decode("")) : null);
            } catch (Throwable e) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            }
        } else if (str.startsWith(StringKeys.decode(""))) {
            // A prefix match passes the whole action and bundle to ConnectionManager unchanged.
            ConnectionManager.getInstance().postAction(context, str, bundle);
        } else if (str.equals(StringKeys.decode(""))) {
            TickScheduler.getInstance().onTick(context, true);
        } else if (str.equals(StringKeys.decode(""))) {
            EventRouter.getInstance().route(context, string, bundle);
        } else if (str.equals(StringKeys.decode(""))) {
            JCoreEvents.handleBundle(context, bundle);
        }
    }
}
