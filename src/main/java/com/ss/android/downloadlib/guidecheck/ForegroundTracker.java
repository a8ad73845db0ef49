package com.ss.android.downloadlib.guidecheck;

import com.ss.android.downloadlib.ThreadPoolManager;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.socialbase.downloader.common.AppStatusManager;

import app.ads.util.StringKeys;

// 前台进入时间跟踪
public class ForegroundTracker implements AppStatusManager.AppStatusChangeListener {

    public static class Holder{
        public static ForegroundTracker instance = new ForegroundTracker();
        public static ForegroundTracker getHolderInstance(){
            return instance;
        }
    }

    public long lastForegroundTime = 0;

    private ForegroundTracker(){
        AppStatusManager.getInstance().registerAppSwitchListener(this);
    }

    public void checkWithDefaultDelay(MainThreadExecutor executor){
        checkAfterDelay(executor, 5000);
    }

    public void checkAfterDelay(MainThreadExecutor executor, final long delayMs){
        if(executor == null) return;
        ThreadPoolManager.getInstance().postDelayed(
                new Runnable() { @Override public void run() {
            if(!AppStatusManager.getInstance().isAppFocus()
                    || System.currentTimeMillis() - getLastForegroundTime(ForegroundTracker.this) <= delayMs){
                // 当前没有获得应用程序的焦点，或者进入时间不足 delayMs
                executor.onResult(true);
                return;
            }
            executor.onResult(false);
        } }, delayMs);
    }

    public void checkForegroundTimeout(MainThreadExecutor executor){
        if(executor == null) return;
        int timeout = DownloadGlobals.getSettings().optInt(
                StringKeys.decode(""),
                20 * 60);
        if(timeout <= 0){
            timeout = 20 * 60;
        }
        checkAfterDelay(executor, timeout);
    }

    public static ForegroundTracker getInstance(){
        return Holder.getHolderInstance();
    }

    public static long getLastForegroundTime(ForegroundTracker tracker) {
        return tracker.lastForegroundTime;
    }

    @Override
    public void onAppForeground() {
        this.lastForegroundTime = System.currentTimeMillis();
    }

    @Override
    public void onAppBackground() {

    }
}
