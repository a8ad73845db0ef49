package app.crash.report;

import crash.report.core.BundleStore;
import crash.report.core.CrashListener;
import crash.report.core.CrashPlugin;

public class ListenerCrashPlugin extends CrashPlugin {

    public CrashListener listener;

    @Override
    public void onCrash(BundleStore store, Thread thread, Throwable e) {
        if(listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public Result handleException(Thread thread, Throwable e) {
        return listener != null && listener.onCrash(thread, e) ? Result.HANDLED : Result.UNHANDLED;
    }
}
