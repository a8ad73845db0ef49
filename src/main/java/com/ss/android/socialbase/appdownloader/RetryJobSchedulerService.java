package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import app.ads.util.StringKeys;

@TargetApi(21)
public class RetryJobSchedulerService extends JobService {
    @Override
    public void onCreate() {
        super.onCreate();
        DownloadComponentManager.setAppContext(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        return DownloadComponentManager.notAutoRebootService() ? 2 : result;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        if (jobParameters != null) {
            int jobId = jobParameters.getJobId();
            Logger.i(StringKeys.decode("Mw9NJxQyCVEwCRQGXCc+BBhPPA4E"), StringKeys.decode("DgRqIQwTHnM6D01KUDFNXEo=") + String.valueOf(jobId));
            RetryScheduler.getInstance().doSchedulerRetry(jobId);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    public static void scheduleRetry(DownloadInfo downloadInfo, long delayMs, boolean unmeteredOnly, int retryType) {
        if (downloadInfo != null && delayMs > 0) {
            Context appContext = DownloadComponentManager.getAppContext();
            if (appContext != null) {
                if (downloadInfo.isPauseReserveOnWifi()) {
                    IReserveWifiStatusListener reserveWifiStatusListener = Downloader.getInstance(DownloadComponentManager.getAppContext()).getReserveWifiStatusListener();
                    if (reserveWifiStatusListener != null) {
                        reserveWifiStatusListener.onStatusChanged(downloadInfo, 2, 3);
                    }
                }
                try {
                    JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService(StringKeys.decode("CwVbJg4JD10gAQQY"));
                    if (jobScheduler != null) {
                        try {
                            jobScheduler.cancel(downloadInfo.getId());
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        long deadlineMs;
                        // Either a short fixed latency without deadline, or a deadline one minute after the delay
                        if (retryType == 0 || (unmeteredOnly && retryType != 2)) {
                            delayMs = 1000;
                            deadlineMs = 0;
                        } else {
                            deadlineMs = delayMs + 60000;
                        }
                        JobInfo.Builder builder = new JobInfo.Builder(downloadInfo.getId(), new ComponentName(appContext.getPackageName(), RetryJobSchedulerService.class.getName())).setMinimumLatency(delayMs).setRequiredNetworkType(unmeteredOnly ? 2 : 1).setRequiresCharging(false).setRequiresDeviceIdle(false);
                        if (deadlineMs > 0) {
                            builder.setOverrideDeadline(deadlineMs);
                        }
                        int schedule = jobScheduler.schedule(builder.build());
                        if (schedule > 0 && downloadInfo.isPauseReserveOnWifi()) {
                            IReserveWifiStatusListener reserveWifiStatusListener2 = Downloader.getInstance(DownloadComponentManager.getAppContext()).getReserveWifiStatusListener();
                            if (reserveWifiStatusListener2 != null) {
                                reserveWifiStatusListener2.onStatusChanged(downloadInfo, 3, 3);
                            }
                        }
                        if (schedule <= 0) {
                            Logger.w(StringKeys.decode("Mw9NJxQyCVEwCRQGXCc+BBhPPA4E"), StringKeys.decode("EglRMAkUBlx1CBMYGTAfEylWMQhBVxk=") + String.valueOf(schedule));
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void cancelJob(int jobId) {
        Context appContext = DownloadComponentManager.getAppContext();
        if (appContext != null) {
            try {
                JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService(StringKeys.decode("CwVbJg4JD10gAQQY"));
                if (jobScheduler != null) {
                    jobScheduler.cancel(jobId);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
