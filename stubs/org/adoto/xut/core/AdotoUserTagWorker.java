/* Stand-in for the Adoto user-tag SDK's worker (org.adoto.xut.core, not served): it runs the app's tag upload
   (app.tagging.impl.sdk.TagUploadTask) with the work's input, on the manager's executor when one is set. */
package org.adoto.xut.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.ExecutorService;

import app.report.cache.upload.UserTagManager;
import app.tagging.impl.sdk.TagUploadTask;

public class AdotoUserTagWorker extends Worker {

    public AdotoUserTagWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Boolean ok = new TagUploadTask(getInputData()).upload();
        return Boolean.TRUE.equals(ok) ? Result.success() : Result.retry();
    }

    /** The upload posted on the scheduler's handler when its delay is under WorkManager's 15 minutes. */
    public static class WorkerRunnable implements Runnable {
        public final String name;
        public final Data data;

        public WorkerRunnable(String name, Data data) {
            this.name = name;
            this.data = data;
        }

        @Override
        public void run() {
            TagUploadTask task = new TagUploadTask(data);
            ExecutorService executor = UserTagManager.getInstance().getExecutor();
            if (executor != null) {
                executor.submit(task);
            } else {
                task.upload();
            }
        }
    }
}
