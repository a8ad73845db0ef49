package cn.jiguang.crashreport;

import android.content.Context;
import android.os.Debug;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import cn.jiguang.log2.Logger2;
import cn.jiguang.report.Report;
import cn.jiguang.callback.TickCallback;

import app.ads.util.StringKeys;

/**
 * Watchdog任务监测
 *
 */
public final class Watchdog extends Thread {

    public final Context context;

    public final AtomicLong elapsed = new AtomicLong(0);
    public final AtomicBoolean reported = new AtomicBoolean(false);
    public final boolean ignoreDebugger;
    public final ReportListener listener;
    public final long interval;
    public final Sampler sampler;

    public final TickCallback callback = new TickCallback() {
        @Override
        public void onTick() {
            elapsed.set(0);
            reported.set(false);
        }
    };

    public Watchdog(long interval, boolean ignoreDebugger, ReportListener listener, Context context) {
        this(interval, ignoreDebugger, listener, new HandlerExecutor(), context);
    }

    public Watchdog(long interval, boolean ignoreDebugger, ReportListener listener,
                    Sampler sampler, Context context) {
        this.ignoreDebugger = ignoreDebugger;
        this.listener = listener;
        this.interval = interval;
        this.sampler = sampler;
        this.context = context;
    }

    @Override
    @SuppressWarnings("BusyWait")
    public void run() {
        setName(StringKeys.decode(""));
        long sleep = interval;

        while (!isInterrupted()) {
            boolean shouldSample = elapsed.get() == 0;
            elapsed.addAndGet(sleep);
            if (shouldSample) {
                sampler.execute(callback);
            }

            try {
                Thread.sleep(sleep);
            } catch (InterruptedException e) {
                currentThread().interrupt();
                Logger2.warn(StringKeys.decode(""), String.format(StringKeys.decode(""), e.getMessage()));
                return;
            }

            // TIMEOUT, if doesn't report:
            if (elapsed.get() != 0 && !reported.get()) {
                if (ignoreDebugger || (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger())) {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));

                    String logcat = StringKeys.decode("")
                            + interval + StringKeys.decode("");
                    Report report = new Report(logcat, sampler.sample());
                    listener.onReport(report);

                    sleep = interval;
                } else {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                }
                // reported true in both cases to prevent spammy reports
                reported.set(true);
            }
        }
    }

    public interface ReportListener {

        /**
         * 输出日志内容回调
         *
         * @param report logcat Report
         */
        void onReport(Report report);
    }

}
