package com.huawei.hms.base.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ads.util.StringKeys;

/**
 * 日志({@link android.util.Log})对象。
 *
 */
public class LogEntry {
    public final StringBuilder message = new StringBuilder();

    public String domain;

    public String tag;

    public int pid;

    public int level;

    public long timeMillis;

    public long threadId;

    public String fileName;

    public int lineNumber;

    public int stackDepth;

    /**
     * 构造器。
     *
     * @param stackDepth 堆栈深度
     * @param domain 领域
     * @param level 记录级别
     * @param tag 标签
     */
    public LogEntry(int stackDepth, String domain, int level, String tag) {
        this.tag = StringKeys.decode("");
        this.timeMillis = 0;
        this.threadId = 0;
        this.stackDepth = stackDepth;
        this.domain = domain;
        this.level = level;
        if (tag != null) {
            this.tag = tag;
        }
        this.captureContext();
    }

    /**
     * 日志级别名称。
     *
     * @param levelNum 日志级别
     * @return string
     */
    public static String levelName(int levelNum) {
        switch (levelNum) {
            case Log.DEBUG:
                return StringKeys.decode("");
            case Log.INFO:
                return StringKeys.decode("");
            case Log.WARN:
                return StringKeys.decode("");
            case Log.ERROR:
                return StringKeys.decode("");
            default:
                return String.valueOf(levelNum);
        }
    }

    private LogEntry captureContext() {
        this.timeMillis = System.currentTimeMillis();
        Thread current = Thread.currentThread();
        this.threadId = current.getId();
        this.pid = android.os.Process.myPid();
        StackTraceElement[] stack = current.getStackTrace();
        if (stack.length > stackDepth) {
            StackTraceElement ste = stack[stackDepth];
            this.fileName = ste.getFileName();
            this.lineNumber = ste.getLineNumber();
        }
        return this;
    }

    /**
     * 格式化日志头
     *
     * @return log header
     */
    public String formatHeader() {
        StringBuilder builder = new StringBuilder();
        this.appendHeader(builder);
        return builder.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        this.appendHeader(builder);
        this.appendMessage(builder);
        return builder.toString();
    }

    public <T> LogEntry append(T value) {
        this.message.append(value);
        return this;
    }

    public LogEntry appendThrowable(Throwable e) {
        this.append('\n').append(Log.getStackTraceString(e));
        return this;
    }

    public String formatMessage() {
        StringBuilder builder = new StringBuilder();
        this.appendMessage(builder);
        return builder.toString();
    }

    private StringBuilder appendHeader(StringBuilder sb) {
        SimpleDateFormat timFormat = new SimpleDateFormat(StringKeys.decode(""), Locale.getDefault());
        String theTime = timFormat.format(timeMillis);
        String levelName = levelName(level);

        sb.append('[');
        sb.append(theTime);
        sb.append(' ').append(levelName).append('/').append(this.tag).append('/').append(domain);
        sb.append(' ').append(pid).append(':').append(threadId);
        sb.append(' ').append(fileName).append(':').append(lineNumber);
        sb.append(']');

        return sb;
    }

    private StringBuilder appendMessage(StringBuilder builder) {
        builder.append(' ').append(this.message.toString());
        return builder;
    }
}
