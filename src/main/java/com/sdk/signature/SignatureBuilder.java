package com.sdk.signature;

import java.util.Map;
import java.util.TreeMap;

import app.ads.util.StringDecoder2;
import com.sdk.cache.DebugConfig;
import com.sdk.crypto2.Md5Utils;
import com.sdk.logging.BaseCipher;
import com.sdk.util.LogUtils;

public class SignatureBuilder extends BaseCipher {

    public static final String TAG = StringDecoder2.decode("");

    public static boolean debugEnabled = DebugConfig.debug;

    public static String buildSignedUrl(String domain, String api, TreeMap<String, Object> paramMap) {
        String urlSign = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(domain).append(api).append('?');
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                //忽略空字符串参数
                String key = entry.getKey();
                String valueStr = entry.getValue() + "";
                if (entry.getValue() == null ||
                        valueStr.length() <= 0 || StringDecoder2.decode("").equals(valueStr) ||
                        StringDecoder2.decode("").equals(key) || key.startsWith(StringDecoder2.decode("")) ||
                        StringDecoder2.decode("").equals(key)
                        ) {
                    continue;
                }
                sb.append(key).append('=').append(entry.getValue()).append('&');
            }
            //去掉最后一个&字符
            if (sb.charAt(sb.length() - 1) == '&') {
                sb.deleteCharAt(sb.length() - 1);
            }
            String digest = sb.toString();
            urlSign = Md5Utils.md5(digest);
        } catch (Exception e) {
            LogUtils.logError(TAG, e.getMessage(), debugEnabled);
        }
        return urlSign;
    }
}
