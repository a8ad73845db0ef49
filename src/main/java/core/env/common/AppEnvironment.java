package core.env.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.bramerel.edit.free.CameraApp;

import core.service.common.store.Prefs;

/** The running app as the stats code sees it: context, process, version and client id. */
public final class AppEnvironment {
    public static final String KEY_CLIENT_ID = "stats_client_id";

    private static volatile boolean extraInfo;

    private AppEnvironment() {
    }

    public static Context getContext() {
        return CameraApp.getGlobalContext();
    }

    /** Whether this is the app's main process (its name is the package name). */
    public static boolean isMainProcess() {
        Context context = getContext();
        if (context == null) return false;
        String process = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return process == null || process.equals(context.getPackageName());
    }

    private static PackageInfo packageInfo() {
        Context context = getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** A random id made on first use and kept in the stats preferences. */
    public static synchronized String getClientId() {
        String id = Prefs.getString(KEY_CLIENT_ID, null);
        if (id == null || id.isEmpty()) {
            id = java.util.UUID.randomUUID().toString().replace("-", "");
            Prefs.putString(KEY_CLIENT_ID, id);
        }
        return id;
    }

    /** Whether events carry the runtime mode as well. */
    public static boolean hasExtraInfo() {
        return extraInfo;
    }

    public static void setExtraInfo(boolean value) {
        extraInfo = value;
    }

    public static String getCachePath() {
        return getContext().getCacheDir().getAbsolutePath();
    }
}
