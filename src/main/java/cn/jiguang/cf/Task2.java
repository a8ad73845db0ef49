package cn.jiguang.cf;

import cn.jiguang.crashreport.CrashHandler;

import app.ads.util.StringKeys;
import cn.jiguang.log2.Logger2;

public abstract class Task2 implements Runnable {

    public Thread.UncaughtExceptionHandler uncaughtHandler;
    public String name;

    public Task2(String name) {
        this.name = name;
        uncaughtHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                CrashHandler.getInstance().handleException(t, e);
                Logger2.error(StringKeys.decode(""), StringKeys.decode("") + Task2.this.name + StringKeys.decode("") + (t != null ? t.getName() : "") + StringKeys.decode("") + (t != null ? t.getId() : "") + StringKeys.decode("") + e);
            }
        };
    }

    public Task2() {
        uncaughtHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                CrashHandler.getInstance().handleException(t, e);
                Logger2.error(StringKeys.decode(""), StringKeys.decode("") + Task2.this.name + StringKeys.decode("") + (t != null ? t.getName() : "") + StringKeys.decode("") + (t != null ? t.getId() : "") + StringKeys.decode("") + e);
            }
        };
    }

    public void execute() {
    }

    @Override
    public void run() {
        Thread.currentThread().setUncaughtExceptionHandler(uncaughtHandler);
        execute();
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }
}
