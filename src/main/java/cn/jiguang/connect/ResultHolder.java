package cn.jiguang.connect;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.util.StringKeys;
import cn.jiguang.log2.Logger2;
import cn.jiguang.cf.PushController;

public class ResultHolder {

    public final ThreadPoolExecutor executor;
    public final Handler handler;
    public final int intervalMs;
    public final PushCore<Object> callback;
    public final AtomicBoolean idle = new AtomicBoolean(true);
    public volatile long lastTime = 0L;
    public CountDownLatch latch = new CountDownLatch(1);
    public Object result;

    public ResultHolder(int poolSize, int intervalMs, PushCore<Object> callback, String namePrefix) {
        this.intervalMs = intervalMs;
        this.callback = callback;
        this.executor = new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue(), new PushController(namePrefix)) {
            @Override
            public void afterExecute(Runnable r, Throwable t) {
                // Nothing left running, queued or scheduled: release waiters
                boolean clear = false;
                try {
                    if (getActiveCount() <= 1 && getQueue().isEmpty() && !handler.hasMessages(233)) {
                        clear = true;
                    }
                } catch (Throwable ignored) {
                    clear = true;
                }
                if (clear) {
                    try {
                        idle.set(true);
                        latch.countDown();
                    } catch (Throwable ignored) {
                    }
                }
            }
        };
        this.handler = new TaskHandler(executor);
    }

    public static Looper createLooper() {
        HandlerThread thread = new HandlerThread(StringKeys.decode("")) {
            @Override
            public void run() {
                try {
                    super.run();
                } catch (Throwable ignored) {
                }
            }
        };
        thread.start();
        Looper looper = thread.getLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    // Returns -1 when the task may run at once, otherwise the uptime at which it is due
    private synchronized long nextTime(long interval) {
        long scheduled = lastTime + interval;
        long now = SystemClock.uptimeMillis();
        if (scheduled < now) {
            lastTime = now;
            return -1L;
        }
        lastTime = scheduled;
        return scheduled;
    }

    public synchronized Object getResult(long timeout) {
        if (isReady()) {
            return result;
        }
        if (idle.get()) {
            return null;
        }
        try {
            if (timeout != -1L) {
                latch.await(timeout, TimeUnit.MILLISECONDS);
            } else {
                latch.await();
            }
        } catch (InterruptedException ignored) {
        }
        if (latch.getCount() == 0L) {
            latch = new CountDownLatch(1);
        }
        return result;
    }

    public void setResult(Object outcome) {
        if (isReady()) {
            return;
        }
        if (outcome == null) {
            return;
        }
        result = outcome;
        latch.countDown();
        if (callback != null) {
            callback.onResult(outcome);
        }
        shutdown(true);
        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
    }

    public void submit(Callable<?> task) {
        try {
            long at = nextTime(intervalMs);
            if (at < 0L) {
                executor.submit(task);
            } else {
                Message msg = Message.obtain();
                msg.what = 233;
                msg.obj = task;
                handler.sendMessageAtTime(msg, at);
            }
            idle.set(false);
        } catch (Throwable ignored) {
        }
    }

    public void shutdown(boolean now) {
        handler.removeMessages(233);
        if (!executor.isShutdown()) {
            if (now) {
                executor.shutdownNow();
            } else {
                executor.shutdown();
            }
        }
        try {
            handler.getLooper().quit();
        } catch (Throwable ignored) {
        }
        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
    }

    public boolean isReady() {
        return result != null;
    }

    public void clear() {
        try {
            if (executor != null) {
                executor.getQueue().clear();
                handler.removeMessages(233);
            }
        } catch (Throwable t) {
            Log.w(StringKeys.decode(""), StringKeys.decode("") + t);
        }
    }

    public static class TaskHandler extends Handler {

        public final ExecutorService pool;

        public TaskHandler(ExecutorService pool) {
            super(ResultHolder.createLooper());
            this.pool = pool;
        }

        @Override
        public void handleMessage(Message message) {
            try {
                if (!pool.isShutdown()) {
                    pool.submit((Callable) message.obj);
                } else {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                }
            } catch (Throwable e) {
                Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e);
            }
        }
    }
}
