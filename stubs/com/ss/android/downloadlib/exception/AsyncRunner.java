package com.ss.android.downloadlib.exception;

/** Stand-in for com.ss.android.downloadlib.exception.AsyncRunner (the download SDK; written from its callers in this tree): runs a task and hands back its result, null when it throws. */
public class AsyncRunner {
    /** A task with a result. */
    public interface Task<T> {
        T call();
    }

    public static <T> T run(Task<T> task) {
        try {
            return task.call();
        } catch (Throwable t) {
            ExceptionMonitor.getInstance().reportThrowable(t, null);
            return null;
        }
    }
}
