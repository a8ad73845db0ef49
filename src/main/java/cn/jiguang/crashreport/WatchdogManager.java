package cn.jiguang.crashreport;

import android.content.Context;

import cn.jiguang.report.Report;
import cn.jiguang.report.ReportBuilder;

import app.ads.util.StringKeys;

/**
 * Watchdog启动与上报
 *
 */
public class WatchdogManager {

    public static Watchdog watchdog;
    public static final Object lock = new Object();


    public static void start2(Context context) {
        synchronized (lock) {
            watchdog = new Watchdog(10000, false, new Watchdog.ReportListener() {
                @Override
                public void onReport(Report report) {
                    WatchdogManager.report(report);
                }
            }, context);
            watchdog.start();
        }
    }

    public static void report(Report report) {
        submit(report);
    }

    public static void submit(Report report) {
        ReportBuilder builder = new ReportBuilder();
        builder.setTag(StringKeys.decode(""));
        ReportJob job = new ReportJob(builder, report, report.getMessage(), true);
        ReportDispatcher.getInstance().dispatch(job);
    }
}
