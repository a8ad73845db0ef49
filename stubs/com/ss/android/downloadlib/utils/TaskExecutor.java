package com.ss.android.downloadlib.utils;

import android.os.AsyncTask;

/** Stand-in for com.ss.android.downloadlib.utils.TaskExecutor (the download SDK; written from its callers in this tree): runs an AsyncTask on the shared pool. */
public class TaskExecutor {
    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
