package cn.jiguang.cache2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.cache.GlobalConfig;
import cn.jiguang.cache.DeviceUtils;
import cn.jiguang.cache.PreferenceCache;
import cn.jiguang.cache.SafeRunnable;
import cn.jiguang.param.Param;
import cn.jiguang.param.SettingsUtil;
import cn.jiguang.http.HttpHelper;
import cn.jiguang.http.HttpRequest2;
import cn.jiguang.http.HttpResult;
import cn.jiguang.rules.ActionPolicy;
import cn.jiguang.crypto.AesCipher;
import cn.jiguang.dispatch.ByteDecoder;
import cn.jiguang.dispatch.CacheStorage;
import cn.jiguang.dispatch.VersionManager;
import cn.jiguang.appinfo2.PackageStatusCollector;
import cn.jiguang.device3.SystemPropertyReader;
import cn.jiguang.log3.JLogger;
import cn.jiguang.device4.DeviceInfo;

import java.net.HttpURLConnection;
import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import stringguard.runtime.text.decoder.StringDecoder2;

public class ConfigManager {

    public static final String sHostPrimary = ByteDecoder.decode(new byte[]{});
    public static final String sHostBackup = ByteDecoder.decode(new byte[]{});
    @SuppressLint("StaticFieldLeak")
    public static volatile ConfigManager sInstance;
    public static final Object sLock = new Object();
    public static String sLastMessage = "";
    public static LinkedList<String> sHosts;
    public Context mContext;

    public int mRetryCount = 0;
    public String mRequestId = "";
    public String mConfigId = "";

    static {
        sHosts = new LinkedList<>();
        sHosts.clear();
        sHosts.add(sHostPrimary);
        sHosts.add(sHostBackup);
    }

    public static ConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (ConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new ConfigManager();
                }
            }
        }
        return sInstance;
    }

    // Tries each host in turn and returns the first non-empty successful response body.
    private String buildRequest(String requestId) {
        try {
            String did = DeviceUtils.getDeviceId(mContext);
            if (TextUtils.isEmpty(did)) {
                JLogger.error(StringDecoder2.decode(""),
                        StringDecoder2.decode(""));
                return null;
            }
            for (String host : sHosts) {
                JSONObject obj = new JSONObject();

                obj.put(StringDecoder2.decode(""), did);

                obj.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
                obj.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
                obj.put(StringDecoder2.decode(""), requestId);
                String imei = DeviceUtils.getImei(mContext);
                if (TextUtils.isEmpty(imei)) imei = "";
                obj.put(StringDecoder2.decode(""), imei);

                obj.put(StringDecoder2.decode(""), DeviceInfo.getAppId(mContext));
                obj.put(StringDecoder2.decode(""), SystemPropertyReader.read(mContext));
                obj.put(StringDecoder2.decode(""), DeviceInfo.getAppVersion(mContext));
                String osApi = Integer.toString(Build.VERSION.SDK_INT);
                obj.put(StringDecoder2.decode(""), osApi);

                if (!TextUtils.isEmpty(osApi) && !osApi.equalsIgnoreCase(SettingsUtil.get(mContext, Param.sdkInt()))) {
                    VersionManager.getInstance().update(mContext, osApi);
                }

                String osv = DeviceInfo.getOsVersion(mContext);
                if (!TextUtils.isEmpty(osv)) {
                    obj.put(StringDecoder2.decode(""), osv);
                }

                String ext = DeviceUtils.getExtraInfo();
                if (!TextUtils.isEmpty(ext)) obj.put(StringDecoder2.decode(""), ext);

                String opToken = DeviceUtils.getOperatorToken(0);
                if (!TextUtils.isEmpty(opToken)) obj.put(StringDecoder2.decode(""), opToken);

                obj.put(StringDecoder2.decode(""), mConfigId);

                JLogger.debug(StringDecoder2.decode(""),
                        StringDecoder2.decode("") + host + StringDecoder2.decode("") + obj.toString());

                HttpRequest2 request = new HttpRequest2(host);
                request.putHeader(StringDecoder2.decode(""), StringDecoder2.decode(""));
                request.putHeader(StringDecoder2.decode(""), StringDecoder2.decode(""));
                request.putHeader(StringDecoder2.decode(""), StringDecoder2.decode(""));

                String encoded = AesCipher.encrypt(obj.toString().getBytes(), GlobalConfig.Constants.cipherKey, GlobalConfig.Constants.cipherIv);
                JLogger.debug(StringDecoder2.decode(""),
                        StringDecoder2.decode("") + encoded + StringDecoder2.decode("") + obj);

                request.setTag(encoded);

                HttpResult httpResult = HttpHelper.sendRequest(mContext, request);
                int code = httpResult.getCode();

                JLogger.debug(StringDecoder2.decode(""),
                        StringDecoder2.decode("") + code);

                String responseBody = httpResult.getBody();
                JLogger.debug(StringDecoder2.decode(""),
                        StringDecoder2.decode("") + code + StringDecoder2.decode("") + responseBody);
                if (HttpURLConnection.HTTP_OK == code && !TextUtils.isEmpty(responseBody)) {
                    JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return responseBody;
                }
            }
        } catch (Throwable t) {
            JLogger.error(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
        }
        return null;
    }

    // Decrypts and applies a config response; returns the response's status code, or 0 on failure.
    private int parseResponse(Context context, String responseBody) {
        synchronized (sLock) {
            if (!TextUtils.isEmpty(responseBody)) {
                try {
                    byte[] decrypted = AesCipher.decrypt(responseBody, GlobalConfig.Constants.cipherKey, GlobalConfig.Constants.cipherIv);
                    String plain = new String(decrypted, StringDecoder2.decode(""));
                    logLong(StringDecoder2.decode(""), StringDecoder2.decode("") + plain);

                    JSONObject resp = new JSONObject(plain);
                    int api = resp.optInt(StringDecoder2.decode(""));
                    String msg = resp.optString(StringDecoder2.decode(""));

                    if (api == 2000) {
                        JSONObject content = resp.optJSONObject(StringDecoder2.decode(""));
                        if (content != null) {
                            ActionPolicy.getInstance().reset();

                            int code = content.optInt(StringDecoder2.decode(""));
                            mRequestId = content.optString(StringDecoder2.decode(""));

                            if (code == 0) {
                                JSONArray intervalArr = content.optJSONArray(StringDecoder2.decode(""));
                                if (intervalArr != null) {
                                    for (int i = 0; i < intervalArr.length(); i++) {
                                        String range = intervalArr.optString(i);
                                        if (!TextUtils.isEmpty(range)) {
                                            String[] tokens = range.split(StringDecoder2.decode(""));
                                            String start = tokens[0];
                                            String end = tokens[1];
                                            String[] window = {start, end};
                                            ActionPolicy.getInstance().timeRanges.add(window);
                                        }
                                    }
                                }

                                JSONArray rates = content.optJSONArray(StringDecoder2.decode(""));
                                if (rates != null) {
                                    for (int i = 0; i < rates.length(); i++) {
                                        JSONObject item = rates.optJSONObject(i);
                                        if (item != null) {
                                            StatsBase model = new StatsBase();
                                            model.setEnabled(true);
                                            model.setType(item.optInt(StringDecoder2.decode("")));
                                            model.setInterval(item.optInt(StringDecoder2.decode("")));

                                            model.setLimit(item.optInt(StringDecoder2.decode("")));
                                            model.setDelay(item.optInt(StringDecoder2.decode("")));
                                            model.setPriority(item.optInt(StringDecoder2.decode("")));
                                            model.setStartHour(item.optInt(StringDecoder2.decode("")));
                                            model.setEndHour(item.optInt(StringDecoder2.decode("")));
                                            model.setFlags(item.optInt(StringDecoder2.decode("")));
                                            ActionPolicy.getInstance().cacheConfig(model);
                                        }
                                    }
                                }
                            } else {
                                JLogger.debug(StringDecoder2.decode(""),
                                        StringDecoder2.decode(""));
                            }

                            JSONObject syncRes = content.optJSONObject(StringDecoder2.decode(""));
                            if (syncRes != null) {
                                String pkg = syncRes.optString(StringDecoder2.decode(""));
                                JLogger.debug(StringDecoder2.decode(""),
                                        StringDecoder2.decode("") + pkg);
                                if (!TextUtils.isEmpty(pkg) && !StringDecoder2.decode("").equals(pkg)) {
                                    DeviceUtils.reportString(context, pkg);
                                }
                            }

                            applyConfig(context, content.optJSONObject(StringDecoder2.decode("")));
                        }
                    } else {
                        JLogger.debug(StringDecoder2.decode(""),
                                StringDecoder2.decode("") + api + StringDecoder2.decode("") + msg);
                    }

                    return api;

                } catch (Throwable t) {
                    JLogger.error(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
                }
            } else {
                JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
            return 0;
        }
    }

    private void applyConfig(Context context, JSONObject content) {
        if (content == null) {
            JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }

        JSONObject pkgInfo = content.optJSONObject(StringDecoder2.decode(""));
        if (pkgInfo != null && !TextUtils.isEmpty(pkgInfo.optString(StringDecoder2.decode("")))) {
            mConfigId = pkgInfo.optString(StringDecoder2.decode(""));

            String cached = pkgInfo.optString(StringDecoder2.decode(""));
            if (TextUtils.isEmpty(cached) || TextUtils.equals(StringDecoder2.decode(""), cached)) {
                cached = "";
            }
            if (!TextUtils.isEmpty(cached)) {
                PackageStatusCollector.getInstance().saveCache(context, cached);
            }

            PackageStatusCollector.Config cfg = PackageStatusCollector.getInstance().getListener();
            if (cfg != null && TextUtils.equals(mConfigId, cfg.getRule())) {
                cached = PackageStatusCollector.getInstance().readCache(context);
                JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }

            JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + cached);

            PackageStatusCollector.Config newCfg = new PackageStatusCollector.Config()
                    .setRule(mConfigId)
                    .setPattern(cached)
                    .setEnabled(pkgInfo.optInt(StringDecoder2.decode(""), 1) != 0);

            PackageStatusCollector.getInstance().setListener(newCfg);
        } else {
            JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
    }

    // Logs a long message in chunks so that each line stays under the log size limit.
    public static void logLong(String tag, String msg) {
        int chunk = 4000 - tag.length();
        while (msg.length() > chunk) {
            JLogger.debug(tag, msg.substring(0, chunk));
            msg = msg.substring(chunk);
        }
        JLogger.debug(tag, msg);
    }

    public static void setHosts(LinkedList<String> hosts) {
        if (GlobalConfig.Constants.customHostsEnabled && hosts != null && hosts.size() > 0) {
            JLogger.debug(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + hosts);
            sHosts.clear();
            sHosts.addAll(hosts);
        }
    }

    public synchronized void requestConfig(Context context) {
        if (mRetryCount >= 3) {
            JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            PreferenceCache.recordTimestamp(context, StringDecoder2.decode(""));
            mRetryCount = 0;
            return;
        }

        if (PreferenceCache.isExpired(context, StringDecoder2.decode(""))) {
            loadCache(context);
            String resp = buildRequest(mRequestId);
            if (!TextUtils.isEmpty(resp)) {
                int api = parseResponse(context, resp);
                if (api == 2000) {
                    CacheStorage.put(context, StringDecoder2.decode(""), resp);
                }
                PreferenceCache.recordTimestamp(context, StringDecoder2.decode(""));
                mRetryCount = 0;
            } else {
                mRetryCount++;
            }
        } else {
            loadCache(context);
        }
    }

    public void requestConfigSync(Context context, int timeoutSec) {
        try {
            this.mContext = context;
            FutureTask task = new FutureTask<>(new FetchTask(context));
            DeviceUtils.postToCoreQueue(task);
            task.get(timeoutSec, TimeUnit.SECONDS);
        } catch (Throwable t) {
            JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
    }

    public void requestConfigAsync(Context context, ConfigCallback callback) {
        mContext = context;
        DeviceUtils.postToCoreQueue(new SafeRunnable() {
            @Override
            public void execute() {
                try {
                    requestConfig(context);
                } catch (Throwable t) {
                    JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + t);
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    public void loadCache(Context context) {
        synchronized (sLock) {
            if (!TextUtils.isEmpty(mRequestId)) return;
            String cached = CacheStorage.get(context, StringDecoder2.decode(""));
            if (!TextUtils.isEmpty(cached)) {
                parseResponse(context, cached);
            }
        }
    }

    public class FetchTask implements Callable {
        public Context localCtx;

        public FetchTask(Context ctx) {
            this.localCtx = ctx;
        }

        public Integer fetch() {
            requestConfig(localCtx);
            return 0;
        }

        @Override
        public Object call() {
            return fetch();
        }
    }
}
