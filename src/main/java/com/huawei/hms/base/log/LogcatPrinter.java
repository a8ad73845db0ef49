package com.huawei.hms.base.log;

import android.content.Context;
import android.util.Log;

import app.ads.util.StringKeys;

/**
 * 系统日志标准输出器。
 *
 */
public class LogcatPrinter implements LogPrinter {

    public LogPrinter next;

    @Override
    public void init(Context context, String logHeader) {
        if (next != null) {
            next.init(context, logHeader);
        }
    }

    @Override
    public void setNext(LogPrinter next) {
        this.next = next;
    }

    @Override
    public void println(String logHeader, int level, String category, String msg) {
        Log.println(level, StringKeys.decode("") + category, msg);
        if (next != null) {
            next.println(logHeader, level, category, msg);
        }
    }
}
