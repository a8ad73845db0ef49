package cn.jiguang.verifysdk.telecom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.com.chinatelecom.account.api.TraceLogger;
import cn.jiguang.verifysdk.auth.channel.AuthChannel;
import cn.jiguang.verifysdk.auth.channel.ProviderCallback;
import cn.jiguang.verifysdk.e.a.a.crypto.AuthCallback;
import cn.jiguang.verifysdk.net.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * China Telecom channel built on {@link CtAuth}: pre-login stores the token, login hands it back.
 */
public class TelecomAuthProvider extends AuthChannel {

    // operator codes reported with result code 2017
    public static final List<Integer> networkErrorCodes = new ArrayList<Integer>() {
        {
            add(-6);
            add(-20005);
            add(-20006);
        }
    };

    public static AuthChannel instance;
    public CtAuth ctAuthClient;
    public int loginScene;
    public int initScene;

    public static String ctAppId;
    public static String ctAppKey;
    public static String appId;
    public static String appSecret;
    public static final String providerName = AuthChannel.resultError;
    public static Context appContext;
    public String token;
    public String payload;
    public String authCode;

    public TelecomTokenManager tokenManager;

    public static AuthChannel getInstance(Context context) {


        if (instance == null) {


        } else {
            return instance;
        }
        synchronized (TelecomAuthProvider.class) {
            if (instance == null) {
                try {

                    CtAuth ctAuthClient = CtAuth.getInstance();
                    TelecomTokenManager tokenManager = TelecomTokenManager.getInstance();
                    TelecomAuthProvider channel = new TelecomAuthProvider();
                    channel.tokenManager = tokenManager;
                    channel.ctAuthClient = ctAuthClient;
                    appContext = context.getApplicationContext();
                    instance = channel;
                } catch (NoClassDefFoundError e) {
                    Logger2.debug2(StringKeys.decrypt(""), StringKeys.decrypt("") + providerName);
                } catch (Throwable e) {
                    Logger2.warn(StringKeys.decrypt(""), StringKeys.decrypt(""), e);
                }
            }
        }
        return instance;
    }

    @Override
    public void setMobileParams(String appId, String appSecret, int initScene, Bundle extras) {
        ctAppId = appId;
        ctAppKey = appSecret;
        this.initScene = initScene;
    }

    @Override
    public void requestMobileAuth(final ProviderCallback callback) {

        Logger2.debug2(StringKeys.decrypt(""), StringKeys.decrypt("") + appId);
        tokenManager.init(appContext, appId, appSecret);
        tokenManager.login(new AuthCallback() {
            @Override
            public void onSuccess(int code, String token, String message, String payload) {
                Logger2.debug2(StringKeys.decrypt(""), StringKeys.decrypt("") + code + StringKeys.decrypt("") + token + StringKeys.decrypt("") + message + StringKeys.decrypt("") + payload);
                boolean success = (code == 0 && AuthChannel.resultCancel.equals(payload) && !TextUtils.isEmpty(token));
                int realCode = success ? 2000 : (networkErrorCodes.contains(code) ? 2017 : (code == 30901 ? 6006 : 2001));
                callback.onResult(providerName, "", realCode, payload, code, message, token, "", "", null);

            }

            @Override
            public void onFailure(int code, String message) {
                Logger2.debug2(StringKeys.decrypt(""), StringKeys.decrypt("") + code + StringKeys.decrypt("") + message);
                callback.onResult(providerName, "", 2001, "", code, message, "", "", "", null);
            }
        });
    }

    @Override
    public void setPhoneParams(String appID, String appKey, int loginScene, Bundle extras) {
        appId = appID;
        appSecret = appKey;
        this.loginScene = loginScene;
    }

    @Override
    public void requestPhoneInfo(final ProviderCallback callback) {
        Logger2.debug2(StringKeys.decrypt(""), StringKeys.decrypt("") + appId);
        ctAuthClient.init(appContext, ctAppId, ctAppKey, new TraceLogger() {
            @Override
            public void debug(String tag, String message) {
                Logger2.debug2(tag, message);
            }

            @Override
            public void info(String tag, String message) {
                Logger2.info(tag, message);
            }

            @Override
            public void warn(String tag, String message, Throwable t) {
                Logger2.warn2(tag, message + StringKeys.decrypt("") + t.getMessage());
            }
        });
        CtSetting setting = new CtSetting(10000, 10000, 20000);
        ResultListener mResultListener = new ResultListener() {
            @Override
            public void onResult(String result) {
                try {
                    Logger2.debug2(StringKeys.decrypt(""), StringKeys.decrypt("") + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt(StringKeys.decrypt(""));
                    String message = object.optString(StringKeys.decrypt(""));
                    String token = null;
                    JSONObject data = object.optJSONObject(StringKeys.decrypt(""));
                    String authCode = null;
                    String payload = null;
                    if (data != null) {
                        token = data.optString(StringKeys.decrypt(""));
                        TelecomAuthProvider.this.token = token;
                        authCode = data.optString(StringKeys.decrypt(""));
                        payload = data.optString(StringKeys.decrypt(""));
                        TelecomAuthProvider.this.authCode = payload;
                        String newPayload = data.optString(StringKeys.decrypt(""));
                        TelecomAuthProvider.this.payload = newPayload;
                        Logger2.info(StringKeys.decrypt(""), StringKeys.decrypt("") + data.optInt(StringKeys.decrypt("")));
                    }
                    boolean success = (code == 0 && AuthChannel.resultCancel.equals(payload) && !TextUtils.isEmpty(token));
                    int realCode = success ? 7000 : (networkErrorCodes.contains(code) ? 2017 : (code == 30901 ? 6006 : 7001));
                    Bundle bundle = new Bundle();
                    bundle.putString(StringKeys.decrypt(""), TelecomAuthProvider.this.payload);
                    callback.onResult(providerName, result, realCode, payload, code, message, token, authCode, null, bundle);
                } catch (Throwable t) {
                    Logger2.warn2(StringKeys.decrypt(""), StringKeys.decrypt("") + t);
                    String errorMsg = t.getMessage();
                    callback.onResult(providerName, result, 7001, "", -1, errorMsg, "", "", "", null);
                }
            }
        };
        ctAuthClient.requestPreLogin(setting, mResultListener);
    }

    @Override
    public void requestLogin(ProviderCallback callback) {
        String realToken = token;
        String realPayload = payload;
        String realAuthCode = authCode;
        token = null;
        payload = null;
        authCode = null;

        Logger2.debug2(StringKeys.decrypt(""), StringKeys.decrypt("") + appId);
        Bundle bundle = null;
        int code;
        if (!(TextUtils.isEmpty(realToken) || TextUtils.isEmpty(realPayload))) {
            code = 6000;
            bundle = new Bundle();
            bundle.putString(StringKeys.decrypt(""), realPayload);
        } else {
            Logger2.warn2(StringKeys.decrypt(""), StringKeys.decrypt(""));
            code = 6006;
        }
        callback.onResult(providerName, "", code, realAuthCode, 0, "", realToken, "", "", bundle);
    }

    @Override
    public String getTag() {
        return providerName;
    }
}
