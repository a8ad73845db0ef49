package com.sdk.response;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import app.ads.util.StringDecoder2;
import com.sdk.cache.DebugConfig;
import com.sdk.crypto.RsaDecryptor;
import com.sdk.crypto2.AesHelper;
import com.sdk.keys.ServerKeys;
import com.sdk.util.LogUtils;
import com.sdk.util.UriParamStore;

public class ResponseDecoder {

    static {
        new TreeMap<String, Object>();
    }

    public static final String TAG = ResponseDecoder.class.getSimpleName();

    public static Boolean debugEnabled = DebugConfig.debug;


    /**
     * 解码响应
     *
     * @param data 响应数据
     */
    public static String decodeResponse(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            //拿到加密的AES密钥和iv向量
            String encryptAesKey = jsonObject.optString(StringDecoder2.decode(""));
            String decryptAesKey = RsaDecryptor.decrypt(encryptAesKey, ServerKeys.privateKey);
            //AES工作密钥
            String aesKey = decryptAesKey.substring(0, 16);
            //向量
            String aesIv = decryptAesKey.substring(16);
            String encryptData = jsonObject.optString(StringDecoder2.decode(""));
            String realData = AesHelper.decrypt(encryptData, aesKey, aesIv);
            return realData;
        } catch (Throwable e) {
            //记录异常信息
            String data_content = e.toString();
            try {
                List<String> exlist = UriParamStore.config.snapshot.values;
                exlist.add(data_content);
                UriParamStore.config.snapshot.values = exlist;
            } catch (Throwable ignored) {
                // 记录失败时忽略
            }
            LogUtils.logError(TAG, StringDecoder2.decode("") + e.toString(), debugEnabled);
            return null;
        }
    }
}
