package com.cmic.sso.sdk.util;

import android.content.Context;

import com.cmic.sso.sdk.SdkSettings;
import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.util.strings.decoder.StringDecoder2;

public class TaskRunner {
    public static ExecutorService executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());

    public static void execute(Task2 task) {
        executor.execute(task);
    }

    public static abstract class Task2 implements Runnable {

        public Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                e.printStackTrace();
            }
        };

        public Task2() {
        }

        public Task2(final Context context, final SdkSettings sdkSettings) {
            handler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    e.printStackTrace();
                    AuthnHelper.getInstance(context).callBackResult(StringDecoder2.decode(""), StringDecoder2.decode(""), sdkSettings, null, e);
                }
            };
        }

        @Override
        public void run() {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            runTask();
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }

        public abstract void runTask();
    }
}
