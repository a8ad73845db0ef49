/*
 * Static entry points that each take the application context and pass a callable to
 * UiThreadRunner.runOnUiThread. Each callable asks UpdateCore to handle its step and falls back to
 * a toast when UpdateCore returns false. checkAndInstall falls back to NormalInstallToast, and the
 * others fall back to a plain long toast from showToast.
 */
package app.update.toast;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.Callable;

import core.updater.UpdateCore;
import app.update.ui.AppStrings;
import app.plugin.info.PluginInfo;

import app.update.util.UiThreadRunner;

public class UpdateToasts {
    public static void checkManually(Context context, final PluginInfo info) {
        // Capturing the application context keeps the deferred callable from holding on to the
        // caller's context.
        final Context appContext = context.getApplicationContext();// 假如外部已经取得ApplicationContext，则多调用不影响
        UiThreadRunner.runOnUiThread(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // A false result means UpdateCore showed nothing, so the fallback toast appears.
                boolean showed = UpdateCore.get().checkUpdate(appContext, info);
                if (!showed) {
                    showToast(appContext, appContext.getString(AppStrings.app_update_manual_check_no_update_toast));
                }
                return null;
            }
        });
    }
    
    public static void checkManuallySj(Context context) {
        final Context appContext = context.getApplicationContext();// 假如外部已经取得ApplicationContext，则多调用不影响
        UiThreadRunner.runOnUiThread(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                boolean showed = UpdateCore.get().checkSj(appContext);
                if (!showed) {
                    showToast(appContext, appContext.getString(AppStrings.nox_manual_check_sj_toast));
                }
                return null;
            }
        });
    }
    
    public static void checkAndInstall(Context context, final PluginInfo info) {
        final Context appContext = context.getApplicationContext();
        UiThreadRunner.runOnUiThread(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // When tryDirectInstall returns true, no toast is shown.
                boolean invokeInstallDirect = UpdateCore.get().tryDirectInstall(appContext, info);
                if (invokeInstallDirect) {
                    return null;
                }
                
                // A fresh NormalInstallToast is built on each call; its show cancels any earlier
                // toast tracked by BaseToast.
                new NormalInstallToast().show(appContext, info);
                return null;
            }
        });
    }
    
    public static void showStartDownload(Context context, final PluginInfo info) {
        final Context appContext = context.getApplicationContext();// 假如外部已经取得ApplicationContext，则多调用不影响
        UiThreadRunner.runOnUiThread(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                boolean showed = UpdateCore.get().tryStartDownload(appContext, info);
                if (!showed) {
                    showToast(appContext, appContext.getString(AppStrings.nox_start_download_toast));
                }
                return null;
            }
        });
    }
    
    public static void showToast(Context theme, String toastContent) {
        // These plain toasts are not recorded in BaseToast.lastToast, so a later BaseToast does
        // not cancel them.
        Toast toast = Toast.makeText(theme, toastContent, Toast.LENGTH_LONG);
        toast.show();
    }
}
