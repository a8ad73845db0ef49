package app.download;

import android.app.Application;
import android.os.Looper;

import com.qq.e.R;

import app.ads.util.StringKeys;
import app.crash.report.StorageInfoReporter;

import crash.report.core.BundleStore;
import crash.report.core.CrashInitializer;
import crash.report.core.CrashPlugin;
import crash.report.core.CrashAppInfo;
import app.sdk.device.AppFacade;

public class DownloadInitializer {

    static {
        StringKeys.decode("");
    }

    public static void init(Application app) {
        CrashAppInfo info = new CrashAppInfo(app, app.getString(R.string.app_name), StringKeys.decode(""), 4, true) {
            @Override
            public String getChannelId() {
                return AppFacade.getChannelId();
            }

            @Override
            public String getAppId() {
                return AppFacade.getAppId();
            }

            @Override
            public String getDeviceId() {
                return AppFacade.getDeviceId();
            }
        };
        info.setPlugin(new CrashPlugin() {
            @Override
            public Result handleException(Thread thread, Throwable throwable) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return Result.UNHANDLED;
                }
                String message = throwable.getMessage();
                if (message != null
                        && (message.contains(StringKeys.decode(""))
                        || message.contains(StringKeys.decode("")))) {
                    StackTraceElement[] stackTrace = thread.getStackTrace();
                    if (stackTrace.length > 0) {
                        String s = stackTrace[0].toString();
                        if (s.contains(StringKeys.decode(""))) {
                            reportError(throwable);
                            return Result.HANDLED;
                        }
                    }
                }
                return Result.UNHANDLED;
            }

            public final void reportError(Throwable throwable) {
                CrashInitializer.report(throwable);
            }

            @Override
            public void onCrash(BundleStore bundleStore, Thread thread, Throwable throwable) {

            }
        });
        info.setPlugin(new StorageInfoReporter());
        CrashInitializer.init(app, info);
    }

}
