package com.huawei.hianalytics.thread;

import com.huawei.hianalytics.core.common.log.Logger2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

/**
 * 单线程任务执行器，每个实例持有自己的线程池
 */
public class TaskExecutor {

    /**
     *   默认实例
     */
    public static TaskExecutor sDefault = new TaskExecutor();

    /**
     *   次要实例
     */
    public static TaskExecutor sSecondary = new TaskExecutor();

    /**
     *   主线程池
     */
    public static TaskExecutor sMainExecutor = new TaskExecutor();

    /**
     *   次要线程池
     */
    public static TaskExecutor sSecondaryExecutor = new TaskExecutor();

    private static final int CORE_POOL_SIZE = 0;

    private static final int MAX_POOL_SIZE = 1;

    private static final int KEEP_ALIVE_TIME = 60 * 1000;

    private static final int TASK_LIMIT = 5000;

    public ThreadPoolExecutor executor;

    public TaskExecutor() {

        LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>(TASK_LIMIT);
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                TimeUnit.MILLISECONDS, taskQueue);
    }

    /**
     *取得主线程池
     * @return 返回类型:TaskExecutor
     */
    public static TaskExecutor getMainExecutor() {
        return sMainExecutor;
    }

    public static TaskExecutor getSecondaryExecutor() {
        return sSecondaryExecutor;
    }

    public void execute(Uploader task) {
        try {
            executor.execute(new SafeRunnable(task));
        } catch (RejectedExecutionException e) {
            Logger2.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
        }
    }

    /**
     * 包装任务，捕获执行时抛出的异常
     */
    public static class SafeRunnable implements Runnable {

        public Runnable task;

        public SafeRunnable(Runnable command) {
            this.task = command;
        }

        @Override
        public void run() {
            if (task != null) {
                try {
                    task.run();
                } catch (Exception oe) {
                    Logger2.warn(StringKeys.decode(""),
                            StringKeys.decode(""));
                }
            }
        }
    }
}
