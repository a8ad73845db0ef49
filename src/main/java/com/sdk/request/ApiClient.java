package com.sdk.request;

import android.content.Context;

import com.sdk.net.HttpMethod;
import com.sdk.net.RequestHandle;
import com.sdk.net.RequestParams;
import com.sdk.base.framework.bean.AInfo;
import com.sdk.base.framework.bean.DataInfo;
import com.sdk.base.framework.bean.KInfo;
import com.sdk.base.framework.bean.MobileKInfo;
import com.sdk.base.framework.bean.PInfo;
import com.sdk.base.framework.bean.SInfo;
import com.sdk.base.framework.utils.app.AppUtils;
import com.sdk.base.module.config.BaseConfig;
import com.sdk.cache.DebugConfig;
import com.sdk.cache.RequestOptions2;
import com.sdk.crypto.PublicKeyParser;
import com.sdk.crypto.RsaDecryptor;
import com.sdk.crypto2.AesHelper;
import com.sdk.crypto2.Base64Codec;
import com.sdk.task.RequestTask;
import com.sdk.task.ThreadPool;
import com.sdk.callback.ResultCallback;
import com.sdk.callback.ResultListener2;
import com.sdk.logging.BaseCipher;
import com.sdk.signature.SignatureBuilder;
import com.sdk.keys.ServerKeys;
import com.sdk.util.LogUtils;
import com.sdk.util.UriParamStore;

import java.nio.charset.Charset;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.util.StringKeys;

public class ApiClient<T> {

    //<editor-fold desc="Log Control">
    public static final String TAG = StringKeys.decode("");
    public static final boolean DEBUG = DebugConfig.debug;
    //</editor-fold>

    public Context context;

    public ResultListener2<T> callback;

    public RequestOptions2 cache;

    public AInfo aInfo;

    public SInfo sInfo;

    /**
     * 数据的平台信息
     */
    public PInfo pInfo;

    /**
     * 数据的手机设备信息
     */
    public ArrayList<KInfo> kInfos;

    public String sign;

    //<editor-fold desc="Constructor">
    public ApiClient(Context context, ResultListener2<T> callback, RequestOptions2 cache) {

        this.context = context;

        this.callback = callback;

        this.cache = cache;
    }
    //</editor-fold>

    public RequestHandle<T> sendRequest(String baseUrl, String area, DataInfo dataInfo,
            ResultCallback<T> callback, int retryCount, HttpMethod.Config cache) {
        RequestHandle handle = null;
        if (LogUtils.isEmpty(baseUrl)) {
            //Base URL is missing.
            onError(1, 101008, StringKeys.decode(""));
            return null;
        }
        try {
            TreeMap<String, Object> params = new TreeMap<>();
            String key1 = AesHelper.randomString(16);
            String key2 = AesHelper.randomString(16);
            String apk = AppUtils.getApiKey(context, BaseConfig.apk);
            String rsaPublicKey = ServerKeys.publicKey;
            if (StringKeys.decode("").equals(area)) {
                rsaPublicKey = StringKeys.decode("");
            }

            //Reminder: The parameter is detected to be empty.
            String[] params1 = {apk, rsaPublicKey};
            boolean isNeedBreak = false;
            for (String param : params1) {
                if (param != null && param.length() >= 1) {
                    continue;
                } else {
                    if (LogUtils.isEmpty(param)) {
                        isNeedBreak = true;
                        break;
                    }
                }
            }
            if (isNeedBreak) {
                onError(1, 101004,
                        StringKeys.decode(""));
                return null;
            }
            String key = encryptInfo(dataInfo, key1, key2);
            String rsaKey = null;
            try {
                String originKey = key1 + key2;

                int mode = RsaDecryptor.DEFAULT_FLAG;
                PublicKey publicKey = PublicKeyParser.parsePublicKey(rsaPublicKey);
                Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                rsaKey = Base64Codec.encode(
                        cipher.doFinal(originKey.getBytes(Charset.defaultCharset()))).toString();
            } catch (Exception e) {
                onError(1, 101006,
                        StringKeys.decode(""));
                LogUtils.logError(TAG, StringKeys.decode("") + e, DEBUG);
                return null;
            }
            params.put(StringKeys.decode(""), apk);
            params.put(StringKeys.decode(""), key);
            params.put(StringKeys.decode(""), rsaKey);

            //生成签名信息
            String signStr = SignatureBuilder.buildSignedUrl(apk, area, params);
            //附加签名信息
            HashMap<String, String> headers = new HashMap<>(16);
            if (LogUtils.isNotEmpty(signStr)) {
                params.put(StringKeys.decode(""), signStr);
                params.put(StringKeys.decode(""),
                        StringKeys.decode(""));
                headers.put(StringKeys.decode(""), signStr);
                headers.put(StringKeys.decode(""),
                        StringKeys.decode(""));
            }
            RequestParams requestParams = new RequestParams<>();
            String token = this.cache.token;
            if (LogUtils.isNotEmpty(token)) {
                requestParams.url = token;
            }
            requestParams.path = baseUrl + area;
            requestParams.callback = callback;
            requestParams.retryCount = retryCount;
            requestParams.params = params;
            requestParams.body = null;
            requestParams.headers = headers;

            if (!StringKeys.decode("").equals(area)) {
                StringKeys.decode("").equals(area);
            }
            HttpMethod httpMethod = new HttpMethod<>(context, requestParams);
            handle = new RequestHandle<>(httpMethod);
            Object[] params2 = {httpMethod};
            Executor exec = ThreadPool.executor;
            // A handle may only be started once; then its task runs on the shared executor.
            if (handle.executed) {
                throw new IllegalStateException(StringKeys.decode(""));
            }
            handle.executed = true;
            handle.worker.params = params2;
            exec.execute(new RequestTask(null, handle.future));
            return handle;
        } catch (Exception e) {
            UriParamStore.addEntry(e.toString());
            onError(1, 302002,
                    StringKeys.decode(""));
            LogUtils.logError(TAG, e.toString(), DEBUG);
            return handle;
        }
    }

    public final String encryptInfo(DataInfo messageEntry, String key1, String key2) {
        String info = null;
        try {
            if (aInfo == null) {
                AInfo appInfo = new AInfo();
                appInfo.setN(AppUtils.getAppLable(context));
                appInfo.setC(AppUtils.getVersionCode(context));
                appInfo.setV(AppUtils.getVersionName(context));
                appInfo.setPk(AppUtils.getPackageName(context));
                appInfo.setMd5(AppUtils.getAppMd5(context));
                aInfo = appInfo;
            }

            if (sInfo == null) {
                SInfo sdkInfo = new SInfo();
                sdkInfo.setN(BaseConfig.n);
                sdkInfo.setC(BaseConfig.c);
                sdkInfo.setV(BaseConfig.v);
                sdkInfo.setCm(BaseConfig.cm);
                sInfo = sdkInfo;
            }

            if (kInfos == null)
                kInfos = new ArrayList<>();
            ArrayList<MobileKInfo> cInfos = new ArrayList<>();
            for (KInfo KInfo : kInfos) {
                MobileKInfo c = new MobileKInfo();
                c.setIe(KInfo.getIe());
                c.setIs(KInfo.getIs());
                c.setM(KInfo.getM());
                c.setIdfd(KInfo.isIdfd());
                cInfos.add(c);
            }
            if (pInfo == null) {
                PInfo platformInfo = new PInfo();
                platformInfo.setOs(StringKeys.decode(""));
                pInfo = platformInfo;
            }
            info = StringKeys.decode("")
                    + aInfo
                    + StringKeys.decode("")
                    + sInfo
                    + StringKeys.decode("")
                    + pInfo
                    + StringKeys.decode("")
                    + cInfos
                    + StringKeys.decode("")
                    + messageEntry + StringKeys.decode("");
        } catch (Exception e) {
            LogUtils.logError(TAG, e.toString(), DEBUG);
            info = null;
        }

        // AES encryption of the info with key1 as key and key2 as IV; failures are logged and give null.
        String logTag = AesHelper.TAG;
        try {
            String title;
            String detail;
            if (info == null || info.length() == 0 || info.trim().length() == 0) {
                title = StringKeys.decode("");
                detail = StringKeys.decode("");
            } else if (key1 == null) {
                title = StringKeys.decode("");
                detail = StringKeys.decode("");
            } else if (key1.length() != 16) {
                title = StringKeys.decode("");
                detail = StringKeys.decode("");
            } else if (key2.length() == 16) {
                Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
                cipher.init(Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(key1.getBytes(StringKeys.decode("")),
                                StringKeys.decode("")),
                        new IvParameterSpec(key2.getBytes(StringKeys.decode(""))));
                return Base64Codec.encode(cipher.doFinal(info.getBytes(StringKeys.decode(""))));
            } else {
                title = StringKeys.decode("");
                detail = StringKeys.decode("");
            }
            BaseCipher.logError(logTag, title, detail, AesHelper.debugEnabled);
            return null;
        } catch (Exception e) {
            BaseCipher.logError(logTag, StringKeys.decode(""), e.getMessage(),
                    AesHelper.debugEnabled);
            return null;
        }
    }

    public void onError(int methodNum, int code, String message) {
        if (callback != null) {
            callback.onError(methodNum, code, message);
            callback = null;
        }
    }

    public void onSuccess(int methodNum, String alias, int errorCode, T message,
            String privataryKey) {

        if (callback != null) {

            callback.onSuccess(methodNum, alias, errorCode, message, privataryKey);

            callback = null;
        }
    }
}
