package app.cache8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import crash.report.core.CrashAppInfo;

/** Looks after the saved crash logs: schedules and runs the check of the pending ones. */
public final class CrashMonitor {
    public final Context context;
    public final CrashAppInfo appInfo;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastCheck;

    public CrashMonitor(Context context, CrashAppInfo appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }

    public final void scheduleCheck(long delayMs) {
        handler.postDelayed(this::checkState, delayMs);
    }

    /** Done with the earlier sessions' logs (see CacheDirs.flushPending). */
    public final void checkState() {
        lastCheck = System.currentTimeMillis();
        CacheDirs.flushPending(context);
    }
}
