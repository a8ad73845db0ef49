package cn.jiguang.log2;

import android.util.Log;

import cn.jiguang.core.LogConfig;
import cn.jiguang.internal.JConstants;

import app2.app.ads.util.StringDecoder2;

public class LogPrinter {

    public static void printLog(String tag, String msg, boolean debug, int type, String userid, Throwable e) {
        try {
            if (LogConfig.cacheLogEnabled) {
                switch (type) {
                    case android.util.Log.VERBOSE:
                        LogFileCache.writeLog(StringDecoder2.decode(""), StringDecoder2.decode("") + tag, msg, userid, e);
                        break;
                    case android.util.Log.DEBUG:
                        LogFileCache.writeLog(StringDecoder2.decode(""), StringDecoder2.decode("") + tag, msg, userid, e);
                        break;
                    case android.util.Log.INFO:
                        LogFileCache.writeLog(StringDecoder2.decode(""), StringDecoder2.decode("") + tag, msg, userid, e);
                        break;
                    case android.util.Log.WARN:
                        LogFileCache.writeLog(StringDecoder2.decode(""), StringDecoder2.decode("") + tag, msg, userid, e);
                        break;
                    case android.util.Log.ERROR:
                        LogFileCache.writeLog(StringDecoder2.decode(""), StringDecoder2.decode("") + tag, msg, userid, e);
                        break;
                }
            }

            boolean allPrintFlag = false;
            try {
                allPrintFlag = JConstants.CMD_TO_PRINT_ALL_LOG;
            } catch (Throwable e1) {
            }

            if (!allPrintFlag && !JConstants.DEBUG_MODE && type < android.util.Log.WARN) {
                return;
            }

            if (!allPrintFlag && debug && type < android.util.Log.ERROR) {
                return;
            }

            if (!allPrintFlag && !isLoggable(type))
                return;

            switch (type) {
                case android.util.Log.VERBOSE:
                    Log.v(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + msg + StringDecoder2.decode("") + userid, e);
                    break;
                case android.util.Log.DEBUG:
                    Log.d(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + msg + StringDecoder2.decode("") + userid, e);
                    break;
                case android.util.Log.INFO:
                    Log.i(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + msg + StringDecoder2.decode("") + userid, e);
                    break;
                case android.util.Log.WARN:
                    Log.w(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + msg + StringDecoder2.decode("") + userid, e);
                    break;
                case android.util.Log.ERROR:
                    Log.e(StringDecoder2.decode("") + tag, StringDecoder2.decode("") + msg + StringDecoder2.decode("") + userid, e);
                    break;
            }
        } catch (Throwable ex) {
        }
    }

    public static boolean isLoggable(int priority) {
        return priority >= android.util.Log.VERBOSE;
    }
}
