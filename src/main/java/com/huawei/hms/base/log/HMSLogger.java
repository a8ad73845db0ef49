package com.huawei.hms.base.log;

import android.content.Context;
import android.util.Log;

import app.ads.util.StringKeys;

/**
 * HMS的分级、分流日志框架的日志器代理类。
 *
 */
public class HMSLogger {
    public String tag;

    public int minLevel = Log.INFO;

    public LogPrinter printer = new LogcatPrinter();

    /**
     * 初始化HMSLogger.
     *
     * @param context Context
     * @param minLevel 日志最低级别
     * @param tag 标签
     */
    public void initialize(Context context, int minLevel, String tag) {
        this.minLevel = minLevel;
        this.tag = tag;
        printer.init(context, StringKeys.decode(""));
    }

    /**
     * 获取打印机.
     *
     * @return {@link #printer}
     */
    public LogPrinter getPrinter() {
        return this.printer;
    }

    /**
     * 设置打印机.
     *
     * @param printer 打印机
     */
    public void setPrinter(LogPrinter printer) {
        this.printer = printer;
    }

    private void logFallback() {
        try {
            Log.e(StringKeys.decode(""), StringKeys.decode(""));
        } catch (Throwable err) {
            // 啥也不干
        }
    }

    /**
     * 是否可以打印.
     *
     * @param level the log level
     * @return 是否可以打印
     */
    public boolean isLoggable(int level) {
        return level >= this.minLevel;
    }

    /**
     * 打印日志.
     *
     * @param level 日志等级
     * @param category 类别
     * @param msg 日志信息
     */
    public void log(int level, String category, String msg) {
        try {
            if (this.isLoggable(level)) {
                LogEntry entry = this.buildEntry(level, category, msg, null);
                String logEntry = entry.formatHeader() + entry.formatMessage();
                printer.println(logEntry, level, category, msg);
            }
        } catch (OutOfMemoryError err) {
            logFallback();
        }
    }

    /**
     * 打印日志.
     *
     * @param level 日志级别
     * @param category 日志类别
     * @param msg 日志信息
     * @param e 异常
     */
    public void logWithThrowable(int level, String category, String msg, Throwable e) {
        try {
            if (this.isLoggable(level)) {
                LogEntry entry = this.buildEntry(level, category, msg, e);
                String logEntry = entry.formatHeader() + entry.formatMessage();
                printer.println(logEntry, level, category, msg + "\n" + Log.getStackTraceString(e));
            }
        } catch (OutOfMemoryError err) {
            logFallback();
        }
    }

    /**
     * 以INFO级别打印日志，不检查最低级别。
     *
     * @param category 日志类别
     * @param msg 日志信息
     */
    public void info(String category, String msg) {
        try {
            LogEntry entry = this.buildEntry(Log.INFO, category, msg, null);
            String logEntry = entry.formatHeader() + "\n" + entry.formatMessage();
            printer.println(logEntry, Log.INFO, category, msg);
        } catch (OutOfMemoryError err) {
            logFallback();
        }
    }

    private LogEntry buildEntry(int level, String category, String msg, Throwable e) {
        LogEntry entry = new LogEntry(8, tag, level, category);
        entry.append(msg);
        entry.appendThrowable(e);
        return entry;
    }
}
