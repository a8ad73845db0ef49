package com.ss.android.downloadlib.exec;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for com.ss.android.downloadlib.exec.TaskRunner (the download SDK; written from its callers in this tree): runs the download library's tasks one after another on its own thread. */
public class TaskRunner {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
