package cn.jiguang.monitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.jiguang.stats.ServerTime;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.util4.FileUtils;
import cn.jiguang.util4.PackageUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

/**
 * 崩溃日志监听器
 */
public class CrashHandler implements UncaughtExceptionHandler {
    public static int maxCacheSize = 1024 * 1024;
    public UncaughtExceptionHandler defaultHandler = null;
    public boolean enabled = true;
    public final Object lock = new Object();

    private CrashHandler() {
        Context context = JConstants.getAppContext(null);
        enabled = readEnabledState(context);
    }
    
    public static CrashHandler getInstance() {
        return SingletonHolder.getInstance();
    }

    public static final class SingletonHolder {
        public static final CrashHandler instance = new CrashHandler();

        public static CrashHandler getInstance() {
            return instance;
        }
    }

    private JSONArray appendRecord(Context context, Throwable ex) {
        int cacheSize = 0;
        JSONArray array = null;

        String json = FileUtils
                .readDecodedText(FileUtils.getFileInFilesDir(context, StringDecoder2.decode("")));
        if (!TextUtils.isEmpty(json)) {
            try {
                array = new JSONArray(json);
            } catch (JSONException e) {
                return mergeRecord(context, array, cacheSize, ex);
            }
            cacheSize = json.length();
        }

        return mergeRecord(context, array, cacheSize, ex);
    }

    /**
     * 保存 fullScaleNum，如已存在则加一，如不存在则加入
     */
    private JSONArray mergeRecord(Context context, JSONArray array, int cacheSize, Throwable ex) {
        long curTimeStamp = System.currentTimeMillis() + ServerTime.getTimeOffset(context);

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        ex.printStackTrace(printWriter);
        String fullScaleNum = stringWriter.toString();
        if (array == null) {
            array = new JSONArray();
        }

        try {
            JSONObject obj = null;
            for (int i = 0; i < array.length(); i++) {
                JSONObject candidate = array.optJSONObject(i);
                if (candidate != null) {
                    String returnNum = candidate.getString(StringDecoder2.decode(""));
                    if (fullScaleNum.equals(returnNum)) {
                        int count = candidate.getInt(StringDecoder2.decode(""));
                        candidate.put(StringDecoder2.decode(""), count + 1);
                        candidate.put(StringDecoder2.decode(""), curTimeStamp);
                        obj = candidate;
                        break;
                    }
                }
            }

            if (obj == null) {
                obj = new JSONObject();
                obj.put(StringDecoder2.decode(""), curTimeStamp);
                obj.put(StringDecoder2.decode(""), fullScaleNum);
                obj.put(StringDecoder2.decode(""), extractErrorLine(ex));
                obj.put(StringDecoder2.decode(""), 1);
                String version = PackageUtils.fetchStringValue(context);
                obj.put(StringDecoder2.decode(""), version);
                PackageInfo pkgInfo = PackageUtils.getPackageInfo2(context, PackageManager.GET_ACTIVITIES);
                if (pkgInfo != null) {
                    String versionName = pkgInfo.versionName;
                    if (versionName == null) {
                        versionName = StringDecoder2.decode("");
                    }
                    String versionCode = "" + pkgInfo.versionCode;
                    obj.put(StringDecoder2.decode(""), versionName);
                    obj.put(StringDecoder2.decode(""), versionCode);
                }

                if ((cacheSize + obj.toString().length()) < maxCacheSize) {
                    array.put(obj);
                    return array;
                }

                // 超出缓存大小时替换时间最早的记录
                long minValue = -1;
                int location = 0;
                JSONObject item = null;
                for (int i = 0; i < array.length(); i++) {
                    item = array.optJSONObject(i);
                    if (item != null) {
                        long timestamp = item.optLong(StringDecoder2.decode(""));
                        if (minValue == -1) {
                            minValue = timestamp;
                            location = i;
                        } else {
                            if (timestamp < minValue) {
                                minValue = timestamp;
                                location = i;
                            }
                        }
                    }
                }

                array.put(location, obj);
            }

            return array;
        } catch (Throwable e) {
            return array;
        }
    }

    private void saveRecords(Context context, JSONArray array) {
        String save2DiskStr = null;

        if (array != null) {
            save2DiskStr = array.toString();
        }

        if (!TextUtils.isEmpty(save2DiskStr)) {
            File file = FileUtils.getFileInFilesDir(context, StringDecoder2.decode(""));
            if (file != null) {
                FileUtils.writeEncodedText(file, save2DiskStr);
            }
        }
    }

    public static void saveEnabledState(Context context, boolean ended) {
        try {
            context.getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE).edit()
                    .putBoolean(StringDecoder2.decode(""), ended).apply();
        } catch (Throwable e) {
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (enabled) {
            Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
            handleException(ex);
            try {
                CrashReportTask reporter = new CrashReportTask();
                TaskExecutor.execute(StringDecoder2.decode(""), reporter);
                // 最多等待 2 秒
                waitWhileBusy(2000L);
            } catch (Throwable e) {
                Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            }
        } else {
            Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }

        // 将该异常交给应用程序原来的异常处理
        UncaughtExceptionHandler handler = defaultHandler;
        if (handler != null && handler != this) {
            handler.uncaughtException(thread, ex);
        }
    }

    private void handleException(Throwable ex) {
        // 当未开启日志上传时，不会进入这里
        if(!enabled) {
            return;
        }
        Context context = JConstants.getAppContext(null);
        if (context != null) {
            JSONArray array = appendRecord(context, ex);
            clearCache(context);
            saveRecords(context, array);
        } else {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
    }

    private String extractErrorLine(Throwable ex) {
        String lastLine = ex.toString();
        try {
            String[] traces = lastLine.split(StringDecoder2.decode(""));
            if (traces.length > 1) {
                for (int i = traces.length - 1; i >= 0; i--) {
                    if (traces[i].endsWith(StringDecoder2.decode("")) || traces[i].endsWith(StringDecoder2.decode(""))) {
                        lastLine = traces[i];
                        break;
                    }
                }
            }
        } catch (NullPointerException ignored) {
        } catch (PatternSyntaxException e) {
        }
        return lastLine;
    }

    public static JSONArray loadRecords(Context context) {
        // 读取文件
        String json = FileUtils
                .readDecodedText(FileUtils.getFileInFilesDir(context, StringDecoder2.decode("")));
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                return new JSONArray(json);
            } catch (JSONException e) {
            }
        }
        return null;
    }

    /**
     * 清除缓存文件
     */
    public static void clearCache(Context context) {
        if (context == null) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }
        FileUtils.deleteFile(FileUtils.getFileInFilesDir(context, StringDecoder2.decode("")));
    }

    public static boolean readEnabledState(Context context) {
        try {
            return context.getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE)
                    .getBoolean(StringDecoder2.decode(""), true);
        } catch (Throwable e) {
            return false;
        }
    }

    public final void waitWhileBusy(long timeoutMs) throws InterruptedException {
        synchronized (lock) {
            final long t0 = System.currentTimeMillis();
            if (timeoutMs < 0) {
                throw new IllegalArgumentException(StringDecoder2.decode(""));
            } else if (timeoutMs == 0) {
                while (TaskExecutor.isRunning(StringDecoder2.decode(""))) {
                    lock.wait(0);
                }
            } else {
                long now = 0;
                while (TaskExecutor.isRunning(StringDecoder2.decode(""))) {
                    long toWait = timeoutMs - now;
                    if (toWait <= 0) {
                        break;
                    }

                    lock.wait(toWait);
                    now = System.currentTimeMillis() - t0;
                }
            }
        }
    }

    public void enable(Context context) {
        if (!enabled) {
            enabled = true;
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            Context app = JConstants.getAppContext(context);
            saveEnabledState(app, enabled);
        }
    }

    public void register() {
        if (defaultHandler == null) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void disable(Context context) {
        if (enabled) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            enabled = false;
            Context app = JConstants.getAppContext(context);
            saveEnabledState(app, enabled);
        }
    }

    public void submitReport(Context context) {
        if (context == null) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }
        if(!ServerTime.isStoredReady(context)){
            return;
        }
        try {
            CrashReportTask reporter = new CrashReportTask();
            TaskExecutor.execute(StringDecoder2.decode(""), reporter);
        } catch (Throwable e) {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }
}
