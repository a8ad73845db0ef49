/* Stand-in for JCore's service helper under its named form (cn.jiguang.control.ServiceHelper), missing from the
 * tree: ServiceBootstrap and ReportCache reach the tree's obfuscated bd/d through it: the app's JCommonService
 * class and its process, and the actions handed on locally (dispatchLocal) or to the service (dispatchAction). */
package cn.jiguang.control;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.bd.d;

public class ServiceHelper {
    private static final ServiceHelper INSTANCE = new ServiceHelper();

    public static ServiceHelper getInstance() {
        return INSTANCE;
    }

    public void dispatchAction(Context context, String action, Bundle extras) {
        d.a().a(context, action, extras);
    }

    public void dispatchLocal(Context context, String action, Bundle extras) {
        d.a().b(context, action, extras);
    }

    public static String getProcessName(Context context) {
        return d.a(context);
    }

    public static String getServiceName(Context context) {
        return d.c(context);
    }
}
