package cn.jiguang.log2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import cn.jiguang.control2.ByteStringDecoder;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.control.AppConfig;
import cn.jiguang.net.HttpRequest;
import cn.jiguang.net.HttpResponse;
import cn.jiguang.net.HttpUtils;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.cf.Task2;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.upload.AesFileCipher;
import cn.jiguang.upload.FileUploader;
import cn.jiguang.util4.PackageUtils;
import cn.jiguang.util4.StringUtils2;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;

import app2.app.ads.util.StringDecoder2;

public class ReportManager {
    public static final String primaryUrl = ByteStringDecoder.decode(new byte[]{});

    public static final String backupUrl = ByteStringDecoder.decode(new byte[]{});

    public static String cacheDir = "";

    public static LinkedList<String> urlList = new LinkedList<String>();

    static {
        urlList.clear();
        urlList.add(primaryUrl);
        urlList.add(backupUrl);
    }

    public static String postReport(Context context, String fileName) {
        String response = "";
        try {
            String appkey = AppConfig.getAppKey(context);
            if (TextUtils.isEmpty(appkey)) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return response;
            }

            for (String url : urlList) {
                long uid = AnalyticsHelper.getStoredLong(context);
                if (uid == 0) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return null;
                }

                String alias = AnalyticsHelper.getStoredAlias(context);
                if (TextUtils.isEmpty(alias)) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return null;
                }

                JSONObject payload = new JSONObject();
                payload.put(StringDecoder2.decode(""), appkey);
                payload.put(StringDecoder2.decode(""), uid);
                payload.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
                payload.put(StringDecoder2.decode(""), fileName);

                // sign
                String signString = uid + StringUtils2.digestHexOfUtf8(alias).toUpperCase();
                signString = StringUtils2.digestHexOfUtf8(signString).toUpperCase();
                if (TextUtils.isEmpty(signString))
                    return null;
                signString = uid + StringDecoder2.decode("") + signString;
                signString = Base64.encodeToString(signString.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
                if (TextUtils.isEmpty(signString))
                    return null;

                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + url + StringDecoder2.decode("") + payload
                        .toString());

                HttpRequest httpRequest = new HttpRequest(url);

                httpRequest.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
                httpRequest.setRequestProperty(StringDecoder2.decode(""),  StringDecoder2.decode(""));
                httpRequest.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
                httpRequest.setRequestProperty(StringDecoder2.decode(""), appkey);
                httpRequest.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode("") + signString);
                httpRequest.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));

                httpRequest.setBody(payload.toString());

                HttpResponse httpresp = HttpUtils.httpPost(context, httpRequest);

                int statusCode = httpresp.getResponseCode();
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + statusCode);

                if (HttpURLConnection.HTTP_OK != statusCode)
                    continue;

                String body = httpresp.getResponseBody();
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + body);

                if (!TextUtils.isEmpty(body)) {
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + body);
                    JSONObject json = new JSONObject(body);

                    int responseCode = json.optInt(StringDecoder2.decode(""));
                    if (2000 == responseCode) {
                        if (json.optJSONObject(StringDecoder2.decode("")) != null)
                            response = json.optJSONObject(StringDecoder2.decode("")).optString(StringDecoder2.decode(""));
                        else
                            response = "";
                        break;
                    } else {
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        sendLaunchIntent(context, false, "", json.optString(StringDecoder2.decode("")));
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }

        return response;
    }

    public static void scheduleCacheUpload(final Context context) {
        if (context == null) {
            return;
        }

        int intervalTime = SharedPrefs.get(context, ConfigEntry.remoteZeroIntB());
        if (intervalTime <= 10) {
            intervalTime = 10;
        }

        TaskExecutor.execute(StringDecoder2.decode(""), new Task2() {
            @Override
            public void run() {
                try {
                    File cacheFile, deflateFile;

                    long uid = AnalyticsHelper.getStoredLong(context);
                    if (uid == 0) {
                        return;
                    }

                    String cacheDirPath = context.getFilesDir() + File.separator + LogFileCache.cacheDir + File.separator;

                    cacheFile = new File(cacheDirPath + LogFileCache.cacheFileName);

                    if (!cacheFile.getParentFile().exists()) {
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        return;
                    }

                    if (!cacheFile.exists() || 0 == cacheFile.length()) {
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        return;
                    }

                    String appName = PackageUtils.getAppLabel(context);
                    String deflateFileName = StringDecoder2.decode("") + appName + StringDecoder2.decode("") + uid + StringDecoder2.decode("");

                    deflateFile = new File(cacheDirPath + deflateFileName);
                    if (!deflateFile.exists()) {
                        deflateFile.createNewFile();
                        Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + deflateFile.getName());
                    } else {
                        deflateFile.delete();
                        deflateFile.createNewFile();
                        Logger2.verbose(StringDecoder2.decode(""), StringDecoder2.decode("") + deflateFile.getName());
                    }

                    AesFileCipher.encryptFile(AppConfig.getAppKey(context), cacheFile, deflateFile);

                    if (0 == deflateFile.length()) {
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        deflateFile.delete();
                        return;
                    }

                    // 推送日志cache
                    String response = postReport(context, deflateFileName);
                    if (TextUtils.isEmpty(response)) {
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        deflateFile.delete();
                        return;
                    }

                    Map<String, String> params = new HashMap<String, String>();
                    params.put(StringDecoder2.decode(""), deflateFileName);
                    params.put(StringDecoder2.decode(""), response);
                    boolean result = FileUploader.upload(context, FileUploader.keyHeader, deflateFile, params);

                    if (result) {
                        cacheFile.delete();
                        // 发送启动信息
                        sendLaunchIntent(context, result, appName, "");
                    }

                    deflateFile.delete();
                } catch (Throwable e) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
                }
            }
        },
        intervalTime * 1000
        );
    }

    /**
     * 启动目标应用
     * */
    public static void sendLaunchIntent(Context context, boolean responseCode, String deflateFileName, String errorMsg) {
        boolean pollingFlag = SharedPrefs.get(context, ConfigEntry.remoteFalseFlag());
        if (!pollingFlag) {
            return;
        }

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(StringDecoder2.decode(""));
        intent.putExtra(StringDecoder2.decode(""), AnalyticsHelper.getStoredLong(context));
        intent.putExtra(StringDecoder2.decode(""), AppConfig.getAppKey(context));
        intent.putExtra(StringDecoder2.decode(""), deflateFileName);
        intent.putExtra(StringDecoder2.decode(""), errorMsg);
        intent.putExtra(StringDecoder2.decode(""), responseCode);

        // 启动Activity
        context.startActivity(intent);
    }

}
