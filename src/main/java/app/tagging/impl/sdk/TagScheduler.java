/*
 * Runs a user-tag upload either in-process or through WorkManager, chosen by the delay. Delays
 * under fifteen minutes post a worker runnable on a background handler, replacing any pending
 * post. Longer delays enqueue a unique one-time work request that needs a network connection. An
 * exception while enqueueing is reported through ReportHelper instead of being thrown.
 */
package app.tagging.impl.sdk;

import android.os.Bundle;
import android.os.Handler;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import org.adoto.xut.core.AdotoUserTagWorker;

import app.ads.util.StringKeys;

import app.concurrent.BackgroundExecutor;
import app.sdk.device.AppFacade;
import app.report.core.ReportHelper;

public class TagScheduler {
    /**
     * Bound to the shared background handler thread's looper, so posted runnables run one at a
     * time off the main thread.
     */
    public static Handler handler = new Handler(BackgroundExecutor.getHandlerThread().getLooper());

    public static void schedule(Data inputData, long delay) {
        // 1000*60*15 = 900000 ms. A delay of 60000 takes the handler path; 900000 or more goes to
        // WorkManager.
        if (delay < 1000 * 60 * 15) {
            // A null token removes every earlier callback on this handler, so only the latest
            // in-process schedule runs.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new AdotoUserTagWorker.WorkerRunnable(StringKeys.decode(""), inputData), delay);
        } else {
            Constraints myConstraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .setRequiresCharging(false)
                    .setRequiresStorageNotLow(false)
                    .build();
            try {
                // The existing unique work under this name is cancelled first; otherwise KEEP
                // would leave an older pending request in place and drop this one.
                WorkManager.getInstance(AppFacade.getContext()).cancelUniqueWork(StringKeys.decode(""));
                OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(
                        AdotoUserTagWorker.class)
                        .setInputData(inputData)
                        .setConstraints(myConstraints)
                        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                        .build();

                WorkManager.getInstance(AppFacade.getContext())
                        .enqueueUniqueWork(StringKeys.decode(""), ExistingWorkPolicy.KEEP, uploadWorkRequest);
            } catch (Exception e) {
                // The error bundle carries a fixed marker and the exception message, sent under a
                // fixed event id.
                Bundle bundle = new Bundle();
                bundle.putString(StringKeys.decode(""),
                        StringKeys.decode(""));
                bundle.putString(StringKeys.decode(""), e.getMessage());
                ReportHelper.report(84037493, bundle,true);
            }
        }
    }
}
