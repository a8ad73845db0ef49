/*
 * Captures uncaught throwables app-wide, turns each into a JSON crash report, saves it under the
 * app's files directory and posts it to a server, deleting the saved file once the server answers
 * with code 2000. register installs the singleton as the default handler and keeps the previous
 * one, which uncaughtException calls after processThrowable so the platform's own crash handling
 * still runs. sendReport builds a report without a throwable from the current SnapshotHolder
 * entry, and resendCachedReports retries report files still on disk. The filePath field is shared
 * state: each save overwrites it just before the upload that reads it.
 */
package cn.jiguang.crashreport;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.internal.JConstants;
import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;
import cn.jiguang.net.HttpUtils;
import cn.jiguang.report.ExceptionInfo;
import cn.jiguang.report.ReportBuilder;
import cn.jiguang.stats.ServerTime;
import cn.jiguang.cf.Task2;
import cn.jiguang.util4.DateUtils2;
import cn.jiguang.util4.FileUtils;
import cn.jiguang.util4.PackageUtils;

import java.io.File;
import java.io.FilenameFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 自定义异常捕获
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created eagerly; getInstance always returns this same object, and
     * RemoteConfig.setupCrashHandler registers it.
     */
    public static CrashHandler instance = new CrashHandler();
    // 默认处理器
    public Thread.UncaughtExceptionHandler defaultHandler = null;
    /**
     * Source of the ReportBuilder that both sendReport and buildReport obtain through getCurrent.
     */
    public SnapshotHolder dataManager = new SnapshotHolder();

    // 当前报告文件路径
    public String filePath;

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * The previous handler is captured only while the field is still null, so a second call cannot
     * overwrite it with this instance, which is by then the default.
     */
    public void register() {
        cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        // 获取应用程序默认的异常处理器
        if (defaultHandler == null) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }

        // 设置自定的异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 发送未完成的缺损报告
     */
    public void sendReport(final Context context) {
        cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        // Runs on the caller's thread before the task is queued, so the task's later getCurrent
        // call sees the state left by this call.
        dataManager.swapCurrent();
        final cn.jiguang.cf.Task2 task2 = new cn.jiguang.cf.Task2() {

            @Override
            public void execute() {
                // Any failure while building, saving or uploading is swallowed, so a broken report
                // never reaches the caller or its thread.
                try {
                    ReportBuilder reportJob = CrashHandler.getDataManager(CrashHandler.this).getCurrent();
                    JSONObject reportJson = new JSONObject();
                    reportJson.put(StringKeys.decode(""), CrashJsonBuilder.buildSdkInfoJson(false));
                    JSONArray arrayJson = new JSONArray();
                    JSONObject eventJson = new JSONObject();
                    eventJson.put(StringKeys.decode(""), CrashJsonBuilder.buildMessageJson(StringKeys.decode("")));
                    eventJson.put(StringKeys.decode(""), CrashJsonBuilder.buildEventJson(context, reportJob));
                    arrayJson.put(eventJson);
                    reportJson.put(StringKeys.decode(""), arrayJson);
                    reportJson.put(StringKeys.decode(""), StringKeys.decode(""));
                    cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + reportJson.toString());
                    // A fresh path is stored in filePath first, and saveReport and uploadReport
                    // both read it back, so a successful upload deletes the file that was just
                    // written.
                    CrashHandler.setFilePath(CrashHandler.this, CrashHandler.getNewFilePath(CrashHandler.this));
                    CrashHandler.saveReport(CrashHandler.this, context, reportJson, CrashHandler.getFilePath(CrashHandler.this));
                    uploadReport(context, reportJson, CrashHandler.getFilePath(CrashHandler.this));
                } catch (Throwable th) {
                }
            }
        };
        // Queued on TaskExecutor, so sendReport returns at once and all JSON and file work happens
        // off the caller's thread.
        cn.jiguang.cf.TaskExecutor.execute(StringKeys.decode(""), task2);
    }

    /**
     * Unlike uncaughtException, the throwable is passed on unwrapped and no previous handler is
     * called.
     */
    public void handleException(Thread thread, Throwable ex) {
        cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        processThrowable(ex);
    }

    /**
     * 获得新的日志文件路径
     *
     * @return 文件保存路径
     */
    private String createFilePath() {
        // The result is a relative path (prefix, separator, formatted current time, suffix) that
        // FileUtils.getFileInFilesDir resolves inside the app's files directory.
        StringBuilder fileNameBuilder = new StringBuilder(StringKeys.decode(""));
        fileNameBuilder.append(File.separator);
        fileNameBuilder.append(DateUtils2.formatNow());
        fileNameBuilder.append(StringKeys.decode(""));
        return fileNameBuilder.toString();
    }

    /**
     * 构建崩溃日志上报
     */
    private JSONObject buildReport(Context context, Throwable throwable) {
        // Returns null when the crash JSON is null or empty, or after logging any exception;
        // otherwise the array holds two entries, the crash entry first and the event entry second.
        try {
            JSONObject reportJson = new JSONObject();
            reportJson.put(StringKeys.decode(""), StringKeys.decode(""));
            JSONArray arrayJson = new JSONArray();
            JSONObject regInfoJson = new JSONObject();
            JSONObject crashJson = CrashJsonBuilder.buildCrashJson(context, throwable);
            if (crashJson != null && crashJson.length() != 0) {
                regInfoJson.put(StringKeys.decode(""), CrashJsonBuilder.buildMessageJson(StringKeys.decode("")));
                regInfoJson.put(StringKeys.decode(""), crashJson);
                arrayJson.put(regInfoJson);
                reportJson.put(StringKeys.decode(""), CrashJsonBuilder.buildSdkInfoJson(true));
                JSONObject eventJson = new JSONObject();
                ReportBuilder reportJob = getDataManager(this).getCurrent();
                // The builder is updated with Kind.CRASH before buildEventJson reads it, so the
                // event entry is built from the updated state.
                reportJob.update(ReportBuilder.Kind.CRASH, "", true);
                eventJson.put(StringKeys.decode(""), CrashJsonBuilder.buildMessageJson(StringKeys.decode("")));
                eventJson.put(StringKeys.decode(""), CrashJsonBuilder.buildEventJson(context, reportJob));
                arrayJson.put(eventJson);
                reportJson.put(StringKeys.decode(""), arrayJson);
                return reportJson;
            } else {
                return null;
            }
        } catch (Throwable th) {
            cn.jiguang.log2.Logger2.error(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
            return null;
        }
    }

    /**
     * 崩溃处理
     */
    public void processThrowable(Throwable throwable) {
        // Without an app context nothing can be built or saved, so the throwable is dropped after
        // a warning.
        Context context = JConstants.getAppContext(null);
        if (context == null) {
            cn.jiguang.log2.Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        // Runs whatever the remote flag says; only the save and upload below depend on
        // RemoteConfig.isEnabled, which stays false until RemoteConfig sets it.
        CrashJsonBuilder.reportException(context, throwable);

        if (RemoteConfig.isEnabled()) {
            final JSONObject reportJson;
            try {
                reportJson = buildReport(context, throwable);
                if (reportJson != null) {
                    cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + reportJson.toString());
                    // Assigned before writing so the write, the upload and the upload's later
                    // delete all use one path.
                    filePath = createFilePath();
                    writeReport(context, reportJson, filePath);
                    uploadReport(context, reportJson, filePath);
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * 写入崩溃日志
     *
     * @param reportJson 崩溃的json日志
     * @param filePath   路径
     */
    private void writeReport(Context context, JSONObject reportJson, String filePath) {
        // A null report or an empty string writes nothing, and a null file from getFileInFilesDir
        // is skipped too.
        String content = reportJson != null ? reportJson.toString() : null;
        if (!TextUtils.isEmpty(content)) {
            File file = FileUtils.getFileInFilesDir(context, filePath);
            if (file != null) {
                FileUtils.writeEncodedText(file, content);
            }
        }
    }

    /**
     * 上传崩溃日志
     */
    public void uploadReport(final Context context, final JSONObject reportJson, final String filePath) {
        // Both early returns leave any saved file on disk, so resendCachedReports can upload it
        // later.
        if (context == null) {
            cn.jiguang.log2.Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        if (!ServerTime.isStoredReady(context)) {
            return;
        }
        try {
            // The outer catch covers only failures to schedule the task; network and parsing
            // errors are caught inside the task.
            cn.jiguang.cf.TaskExecutor.execute(StringKeys.decode(""), new Task2() {
                @Override
                public void execute() {
                    try {
                        cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                        if (!PackageUtils.isNetworkAvailable(context)) {
                            cn.jiguang.log2.Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
                            return;
                        }

                        HttpRequest request = new HttpRequest(StringKeys.decode(""));
                        request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                        request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                        request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                        request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                        request.setRequestProperty(StringKeys.decode(""), StringKeys.decode(""));
                        request.setBody(reportJson.toString());
                        HttpResponse response = HttpUtils.httpPost(context, request);
                        int responseCode = response.getResponseCode();
                        cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + responseCode);
                        // Only HTTP 200 with a non-empty JSON body whose code field is 2000
                        // deletes the file; any other status, an empty body or another code keeps
                        // it for a later resend.
                        if (200 == responseCode) {
                            String body = response.getResponseBody();
                            cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + body);
                            if (!TextUtils.isEmpty(body)) {
                                cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + body);
                                JSONObject resObject = new JSONObject(body);
                                if (resObject.optInt(StringKeys.decode("")) == 2000) {
                                    deleteFile(context, filePath);
                                }
                            }
                        } else {
                            String body = response.getResponseBody();
                            cn.jiguang.log2.Logger2.error(StringKeys.decode(""), StringKeys.decode("") + body);
                        }
                    } catch (Throwable e) {
                        cn.jiguang.log2.Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                    }
                }
            });

        } catch (Throwable e) {
            cn.jiguang.log2.Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    /**
     * uncaughtException 回调函数
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        cn.jiguang.log2.Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        // 处理异常
        processThrowable(wrapException(thread, ex));
        // The check against this avoids endless recursion if this instance was ever the saved
        // handler.
        if (defaultHandler != this && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Bundles an ExceptionInfo flagged false, the original throwable and the thread into a
     * ReportJob, which is what processThrowable receives.
     */
    private Throwable wrapException(Thread thread, Throwable throwable) {
        ExceptionInfo reportJob = new ExceptionInfo();
        reportJob.setFlag(Boolean.FALSE);
        reportJob.setName(StringKeys.decode(""));
        return new ReportJob(reportJob, throwable, thread);
    }

    public void resendCachedReports(final Context context) {
        cn.jiguang.cf.TaskExecutor.execute(StringKeys.decode(""), new Task2() {
            @Override
            public void execute() {
                File cacheDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + StringKeys.decode(""));
                // Nothing is listed unless the directory exists and is both readable and writable.
                if (cacheDir.exists() && cacheDir.isDirectory() && cacheDir.canWrite() && cacheDir.canRead()) {
                    FilenameFilter filterFilter = new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            return filename.endsWith(StringKeys.decode(""));
                        }
                    };
                    File[] files = cacheDir.listFiles(filterFilter);
                    for (File file : files) {
                        // Rebuilt in the same relative form that getFileInFilesDir takes, so the
                        // upload's delete targets this cached file.
                        String fileName = StringKeys.decode("") + File.separator + file.getName();
                        JSONObject cachedJson = loadCachedReport(context, fileName);
                        if (cachedJson != null) {
                            // Each file is uploaded separately; files that are empty or hold
                            // invalid JSON are skipped and stay on disk.
                            uploadReport(context, cachedJson, fileName);
                        }
                    }
                }
            }
        }, 10000);
    }

    public static JSONObject loadCachedReport(Context context, String fileName) {
        return readCachedJson(context, fileName);
    }

    /**
     * Returns null for empty content or content that is not valid JSON, so callers need only one
     * null check.
     */
    public static JSONObject readCachedJson(Context context, String catchFileName) {
        File reportFplike = FileUtils.getFileInFilesDir(context, catchFileName);
        String content = FileUtils.readDecodedText(reportFplike);
        if (TextUtils.isEmpty(content)) {
            return null;
        } else {
            try {
                return new JSONObject(content);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    public static void deleteReport(Context context, String filePath) {
        deleteFile(context, filePath);
    }

    /**
     * A null context only logs a warning and deletes nothing.
     */
    public static void deleteFile(Context context, String fileName) {
        if (context == null) {
            cn.jiguang.log2.Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        File cacheFile = FileUtils.getFileInFilesDir(context, fileName);
        FileUtils.deleteFile(cacheFile);
    }

    /**
     * Static accessors that let the anonymous task in sendReport read and set this instance's
     * state.
     */
    public static String getFilePath(CrashHandler crashHandler) {
        return crashHandler.filePath;
    }

    public static String setFilePath(CrashHandler crashHandler, String paramString) {
        crashHandler.filePath = paramString;
        return paramString;
    }

    public static void saveReport(CrashHandler crashHandle, Context context, JSONObject reportJson, String filePath) {
        crashHandle.writeReport(context, reportJson, filePath);
    }

    public static String getNewFilePath(CrashHandler crashHandle) {
        return crashHandle.createFilePath();
    }

    public static SnapshotHolder getDataManager(CrashHandler crashHandler) {
        return crashHandler.dataManager;
    }
}
