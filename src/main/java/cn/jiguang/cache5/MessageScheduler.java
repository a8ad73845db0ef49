package cn.jiguang.cache5;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.jiguang.log2.Logger2;
import cn.jiguang.dispatch2.ConnectionManager;

import java.util.concurrent.ConcurrentHashMap;

import app.ads.util.StringKeys;

public class MessageScheduler {

    public static final Object lock = new Object();
    public static volatile MessageScheduler instance;
    public ConcurrentHashMap<Integer, Task2> tasks = new ConcurrentHashMap<>();
    public HandlerThread thread;
    public Handler handler;
    public boolean initialized = false;

    public static MessageScheduler getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MessageScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * 任务调度
     */
    private void scheduleTask(int type, int seq, long delayTime, Task2 task) {
        if (handler == null) {
            return;
        }
        task.delay = delayTime;
        task.type = type;
        tasks.put(seq, task);
        if (handler.hasMessages(seq)) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("")
                    + seq);
            handler.removeMessages(seq);
        }
        handler.sendEmptyMessageDelayed(seq, delayTime);
    }

    /**
     * 任务调度
     *
     * @param seq   任务序号
     * @param delay 任务执行延迟，单位为毫秒
     * @param task  Task2
     */
    public void schedule(int seq, long delay, Task2 task) {
        scheduleTask(1, seq, delay, task);
    }

    public synchronized void init(Context paramContext) {
        if (this.initialized) {
            return;
        }
        if (paramContext == null) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        try {
            if (this.thread == null || !this.thread.isAlive()) {
                this.thread = new HandlerThread(StringKeys.decode("")) {
                    public void run() {
                        try {
                            super.run();
                        } catch (RuntimeException localRuntimeException2) {
                            Logger2.error(StringKeys.decode(""),
                                    StringKeys.decode("")
                                            + localRuntimeException2
                                            + StringKeys.decode(
                                            "")
                                            + Thread.currentThread().getName()
                                            + StringKeys
                                            .decode("")
                                            + Thread.currentThread().getId());
                        }
                    }
                };
                this.thread.start();
            }
            this.handler = new TaskHandler(this.thread.getLooper() == null ?
                    Looper.getMainLooper() :
                    this.thread.getLooper());
        } catch (Exception localException) {
            this.handler = new TaskHandler(Looper.getMainLooper());
        }
        this.initialized = true;
    }

    /**
     * 是否有给定seq的任务
     */
    public boolean hasTask(int paramInt) {
        Handler handler = this.handler;
        if (handler == null) {
            return false;
        }
        return handler.hasMessages(paramInt);
    }

    /**
     * 取消任务
     */
    public void cancel(int paramInt) {
        if (this.handler == null) {
            return;
        }
        this.tasks.remove(paramInt);
        this.handler.removeMessages(paramInt);
    }

    /**
     * 在固定时间段之后执行某个操作
     *
     * @param seq   任务序号
     * @param delay 任务执行延迟，单位为毫秒
     * @param task  Task2
     */
    public void scheduleAgain(int seq, long delay, Task2 task) {
        if (this.handler == null) {
            return;
        }
        task.type = 2;
        this.tasks.put(seq, task);
        if (this.handler.hasMessages(seq)) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("")
                    + seq);
            this.handler.removeMessages(seq);
        } else {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + seq);
        }
        this.handler.sendEmptyMessageDelayed(seq, delay);
    }

    public class TaskHandler extends Handler {
        public TaskHandler(Looper paramLooper) {
            super(paramLooper);
        }

        public void handleMessage(Message paramMessage) {
            try {
                Task2 localTask = (Task2) MessageScheduler.this.tasks.get(paramMessage.what);
                if (localTask != null) {
                    localTask.execute(paramMessage);
                    if (localTask.type == 1) {
                        sendEmptyMessageDelayed(paramMessage.what,
                                ConnectionManager.getInstance().getRetryInterval() * 1000);
                    } else if ((localTask.type != 3)) {
                        MessageScheduler.this.tasks.remove(paramMessage.what);
                    }
                } else {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode("")
                            + paramMessage.what);
                }
            } catch (Throwable localThrowable) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + localThrowable);
            }
        }
    }
}
