package cn.jpush.android.ad;

import cn.jiguang.api.JCoreManager;
import cn.jpush.android.helper.Logger;

import app.ads.util.StringKeys;

public abstract class ExceptionHandlingTask implements Runnable {

    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    public String tag;

    public ExceptionHandlingTask(String tag) {
        this.tag = tag;
        this.uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                JCoreManager.onEvent(null, StringKeys.decode(""), 93, null, null, thread, throwable);
                Logger.e(StringKeys.decode(""), StringKeys.decode("") + ExceptionHandlingTask.this.tag + StringKeys.decode("") + (thread != null ? thread.getName() : "") + StringKeys.decode("") + (thread != null ? thread.getId() : "") + StringKeys.decode("") + throwable);
            }
        };
    }

    public ExceptionHandlingTask() {
        this.uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                JCoreManager.onEvent(null, StringKeys.decode(""), 93, null, null, thread, throwable);
                Logger.e(StringKeys.decode(""), StringKeys.decode("") + ExceptionHandlingTask.this.tag + StringKeys.decode("") + (thread != null ? thread.getName() : "") + StringKeys.decode("") + (thread != null ? thread.getId() : "") + StringKeys.decode("") + throwable);
            }
        };
    }

    public abstract void execute();

    @Override
    public void run() {
        Thread.currentThread().setUncaughtExceptionHandler(uncaughtExceptionHandler);
        execute();
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }
}
