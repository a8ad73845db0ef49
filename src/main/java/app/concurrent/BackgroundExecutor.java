package app.concurrent;

import android.os.HandlerThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lib.strings.common.stats2.StringDecoder2;

// Singleton executor
public final class BackgroundExecutor {

    // Thread pool and its bounded work queue
    public BlockingQueue<Runnable> queue = null;
    public ThreadPoolExecutor executor = null;

    public BackgroundExecutor() {
        queue = new LinkedBlockingQueue<>(8);
        executor = new ThreadPoolExecutor(5, 16, 30L, TimeUnit.SECONDS, queue, new NamedThreadFactory(StringDecoder2.decode(""), 10));

        handlerThread = new HandlerThread(StringDecoder2.decode(""));
        handlerThread.start();
    }

    /* Shared handler thread, started together with the singleton */

    public static HandlerThread getHandlerThread() {
        return getInstance().handlerThread;
    }

    public HandlerThread handlerThread;

    /* Work with executor */

    // Lazy background executor initialization
    public static volatile BackgroundExecutor instance;

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized(BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new BackgroundExecutor();
                }
            }
        }
        return instance;
    }

    // Returns null if the executor rejects the task
    public Future<?> submit(Runnable task) {
        try {
            return executor.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
    }
}
