package cn.jiguang.verifysdk.f.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.request.VerifyRequestManager;
import cn.jiguang.verifysdk.request.callback.ResultCallback;
import cn.jiguang.verifysdk.devinfo.AesUtils;
import cn.jiguang.verifysdk.devinfo.DeviceInfo;
import cn.jiguang.verifysdk.devinfo.LongCache;
import cn.jiguang.verifysdk.f.cache.TokenCache;
import cn.jiguang.verifysdk.f.result.VerifyResult;
import cn.jiguang.verifysdk.net.ApiResult;
import cn.jiguang.verifysdk.net.DeviceUtils;
import cn.jiguang.verifysdk.net.HashUtils;
import cn.jiguang.verifysdk.net.HttpRequest2;
import cn.jiguang.verifysdk.net.HttpRequester;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.net.RandomStrings;
import cn.jiguang.verifysdk.net.RsaUtils;
import cn.jiguang.verifysdk.test.TestReporter;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class VerifyTask {

    public static class VerifyThread extends Thread {

        public Context context;
        public ResultCallback callback;
        public String phone;
        public String appKey;
        public String extraData;
        public int type;
        public int option;
        public static String logTag = StringKeys.decode("");

        public VerifyThread(Context context, String appKey, String phone, String extraData,
                            int type, int option, ResultCallback callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
            this.appKey = appKey;
            this.extraData = extraData;
            this.phone = phone;
            this.type = type;
            this.option = option;
        }

        public static VerifyResult sendRequest(VerifyResult result, String url, String key, String data) {
            try {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + url);
                HttpRequest2 request = new HttpRequest2(url);
                request.setConnectTimeout(15 * 1000);
                addHeaders(request, key, data);
                TestReporter.report(8002, StringKeys.decode(""), data);
                TestReporter.report(8003, StringKeys.decode(""), key);
                TestReporter.report(8004, StringKeys.decode(""), url);
                ApiResult apiResult = HttpRequester.requestWithBody(request, data, null);
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + apiResult.toString());
                TestReporter.report(8005, StringKeys.decode(""), apiResult);
                int code = apiResult.getCode();
                String message = apiResult.getMessage();
                if (code != 200 && code != 401) {
                    if (code == 2998 || code == 3001 || code == 3003 || code == 3004) {
                        code = 2013;
                    } else {
                        message = code + StringKeys.decode("") + message;
                        code = 3004;
                    }
                    result.setCode(code);
                } else {
                    JSONObject jsonResult = new JSONObject(message);
                    String token = jsonResult.optString(StringKeys.decode(""));
                    if (!TextUtils.isEmpty(token)) {
                        result.setCode(2000);
                        result.setToken(token);
                        return result;
                    }

                    JSONObject error = jsonResult.optJSONObject(StringKeys.decode(""));
                    if (error != null) {
                        message = error.optInt(StringKeys.decode(""), 3004)
                                + StringKeys.decode("")
                                + error.optString(StringKeys.decode(""), StringKeys.decode(""));
                        result.setCode(3004);
                    } else {
                        message = jsonResult.optInt(StringKeys.decode(""), 3004)
                                + StringKeys.decode("")
                                + jsonResult.optString(StringKeys.decode(""), StringKeys.decode(""));
                        result.setCode(3004);
                    }
                }
                result.setMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
                result.setCode(3004);
                result.setMessage(StringKeys.decode("") + e);
            }
            return result;
        }

        public static VerifyResult requestVerify(String appKey, String phone, String extraData, int type, int option) {
            Logger2.warn(StringKeys.decode(""),
                    StringKeys.decode("") + appKey
                            + StringKeys.decode("") + phone
                            + StringKeys.decode("") + extraData
                            + StringKeys.decode("") + type
                            + StringKeys.decode("") + option);
            VerifyResult result = new VerifyResult();
            result.setKey(appKey);
            result.setType(type);
            try {
                // random AES key, sent encrypted with the RSA public key
                String randomKey = RandomStrings.generate(16);
                java.security.interfaces.RSAPublicKey publicKey = RsaUtils.parsePublicKey(StringKeys.decode(""));
                String encryptKey = RsaUtils.encrypt(randomKey, publicKey);
                JSONObject data = new JSONObject();
                data.put(StringKeys.decode(""), appKey);

                JSONObject info = DeviceInfo.getInstance().toJson();
                long uid = JCoreInterface.getUid();
                result.setUid(uid);
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + uid);
                if(uid != 0){
                    info.put(StringKeys.decode(""), uid);
                }
                data.put(StringKeys.decode(""), info);

                String url = getLogTag() + StringKeys.decode("");

                switch (type){
                    case 0:
                        data.put(StringKeys.decode(""), extraData);
                        data.put(StringKeys.decode(""), phone);
                        break;
                    case 1:
                        url = getLogTag() + StringKeys.decode("");
                        data.put(StringKeys.decode(""), option);
                        break;
                    default:
                        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + type);
                        break;
                }
                String contentData = Long.toString(System.currentTimeMillis(), 32) + data.toString();
                String encryptData = AesUtils.encryptAes(contentData, randomKey);
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + contentData);
                Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + encryptData);
                TestReporter.report(8001, StringKeys.decode(""), contentData);
                LongCache.getInstance().put(appKey, type, System.currentTimeMillis());

                return sendRequest(result, url, encryptKey, encryptData);
            } catch (Throwable e) {
                e.printStackTrace();
                result.setCode(3004);
                result.setMessage(StringKeys.decode("") + e);
            }
            return result;
        }

        public static String getLogTag() {
            return logTag;
        }

        public static void dispatchResult(Context context, VerifyResult result, ResultCallback callback) {
            TestReporter.report(0, StringKeys.decode(""), result);
            if (result.getCode() == 2000) {
                if(result.getUid() <= 0){
                    TokenCache tokenCache = new TokenCache(System.currentTimeMillis() / 1000);
                    tokenCache.setToken(result.getToken());
                    tokenCache.reportIfAllowed(context);
                }
                callback.onSuccess(result.getToken());
            } else {
                if(result.getKey() != null && LongCache.getInstance().contains(result.getKey(), result.getType())){
                    LongCache.getInstance().remove(result.getKey(), result.getType());
                }
                callback.onFailure(result.getCode(), result.getMessage());
            }
        }

        public static void addHeaders(HttpRequest2 request, String accessKey, String data) {
            request.putAuthHeader(StringKeys.decode(""));
            String headData = JCoreInterface.getAppKey() + StringKeys.decode("") + accessKey;
            request.addHeader(StringKeys.decode(""), StringKeys.decode("")
                    + Base64.encodeToString(headData.getBytes(), 10));
            request.addHeader(StringKeys.decode(""), String.valueOf(data.getBytes().length));
        }

        @Override
        public void run() {
            if (!HashUtils.matchesPattern(appKey)) {
                callback.onFailure( 3002, StringKeys.decode(""));
                Log.e(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            if (!DeviceUtils.isNetworkConnected(context)) {
                callback.onFailure(2013, StringKeys.decode(""));
                Log.e(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            Long last = LongCache.getInstance().get(appKey, type);
            if(last == null){
                last = 0L;
            }
            // reject a repeated request for the same key and type within the interval
            if((System.currentTimeMillis() - last) < VerifyRequestManager.timeoutMillis) {
                callback.onFailure(3003, StringKeys.decode("") + (VerifyRequestManager.timeoutMillis / 1000L) + StringKeys.decode(""));
                Log.e(StringKeys.decode(""), StringKeys.decode("") + (VerifyRequestManager.timeoutMillis / 1000L) + StringKeys.decode(""));
                return;
            }
            VerifyResult result = requestVerify(appKey, phone, extraData, type, option);
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + result);
            dispatchResult(context, result, callback);
        }
    }
}
