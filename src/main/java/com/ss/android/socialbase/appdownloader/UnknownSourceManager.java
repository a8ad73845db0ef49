package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

import app.ads.util.StringKeys;

public class UnknownSourceManager {
    public final Queue<Integer> pendingIds;

    public SoftReference<JumpUnknownSourceActivity> activityRef;

    public boolean dialogShowing;
    public long lastCheckTime;
    public long lastShowTime;

    public Handler handler;
    public Runnable queueRunnable;

    private UnknownSourceManager() {
        pendingIds = new ArrayDeque<>();
        dialogShowing = false;
        handler = new Handler(Looper.getMainLooper());

        queueRunnable = new Runnable() {
            @Override
            public void run() {
                processQueue();
            }
        };

        AppStatusManager.getInstance().registerAppSwitchListener(new AppStatusManager.AppStatusChangeListener() {
            @Override
            public void onAppForeground() {
                if (pendingIds.isEmpty()) return;

                long intervalMs = DownloadSetting.obtainGlobal().optLong(StringKeys.decode(""), 120000);

                long timeSinceLastMs = System.currentTimeMillis() - lastShowTime;

                if (timeSinceLastMs < intervalMs) {
                    if (Build.VERSION.SDK_INT < 29 || !handler.hasCallbacks(queueRunnable)) {
                        handler.postDelayed(queueRunnable, (intervalMs - timeSinceLastMs));
                    }
                    return;
                }

                lastShowTime = System.currentTimeMillis();
                processQueue();
            }

            @Override
            public void onAppBackground() {}
        });
    }

    public static class SingletonHolder {
        public static final UnknownSourceManager INSTANCE = new UnknownSourceManager();

        public static UnknownSourceManager getInstance() {
            return INSTANCE;
        }
    }

    public static UnknownSourceManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public int requestShow(final Context context, final int id, final boolean managed) {
        if (managed) {
            return showDialog(context, id, managed);
        }

        if (isRecentlyShown()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestShow(context, id, managed);
                }
            }, 1000L);
            return 1;
        }

        boolean appForeground = AppStatusManager.getInstance().isAppForeground();

        if (appForeground) {
            Logger.i(StringKeys.decode(""),StringKeys.decode(""));
            return showDialog(context, id, managed);
        }

        if (UnknownSourceInstaller.isInstallModeEnabled()) {
            return 1;
        }

        // App 在后台时才进入排队逻辑
        boolean allowQueue = Build.VERSION.SDK_INT < 29;

        // 若无排队且未弹窗，直接放行
        if (pendingIds.isEmpty() && !dialogShowing && allowQueue) {
            return showDialog(context, id, managed);
        }

        // 后台：加入排队
        int maxLimit = DownloadSetting.obtainGlobal().optInt(StringKeys.decode(""), 3);

        synchronized (pendingIds) {
            while (pendingIds.size() > maxLimit) {
                pendingIds.poll();
            }
        }

        if (allowQueue) {
            handler.removeCallbacks(queueRunnable);
            long delayMs = DownloadSetting.obtain(id).optLong(StringKeys.decode(""), 20000);
            handler.postDelayed(queueRunnable, delayMs);
        }

        synchronized (pendingIds) {
            if (!pendingIds.contains(id)) {
                pendingIds.offer(id);
            }
        }

        return 1;
    }

    public void onDownloadStarted(DownloadInfo downloadInfo, String packageName) {
        if (downloadInfo != null && !TextUtils.isEmpty(packageName)) {
            processQueue();
        }
    }

    public void setActivity(JumpUnknownSourceActivity activity) {
        activityRef = new SoftReference<>(activity);
    }

    public JumpUnknownSourceActivity takeActivity() {
        JumpUnknownSourceActivity activity = activityRef == null ? null : activityRef.get();
        activityRef = null;
        return activity;
    }

    private void processQueue() {
        if (Build.VERSION.SDK_INT >= 29 && !AppStatusManager.getInstance().isAppForeground()) {
            return;
        }

        Integer id;

        synchronized (pendingIds) {
            id = pendingIds.poll();
        }

        handler.removeCallbacks(queueRunnable);

        if (id != null) {
            final Context context = DownloadComponentManager.getAppContext();

            if (Looper.myLooper() != Looper.getMainLooper()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showDialog(context, id, false);
                    }
                });
            } else {
                showDialog(context, id, false);
            }

            // 自动处理超时
            handler.postDelayed(queueRunnable, 20000);
        } else {
            dialogShowing = false;
        }
    }

    private boolean isRecentlyShown() {
        return System.currentTimeMillis() - lastCheckTime < 1000L;
    }

    private int showDialog(Context context, int id, boolean managed) {
        int res = DownloadInstallUtils.installExistingFile(context, id, managed);
        if (res == 1) {
            dialogShowing = true;
        }

        lastCheckTime = System.currentTimeMillis();

        return res;
    }
}
