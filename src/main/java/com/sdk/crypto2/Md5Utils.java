package com.sdk.crypto2;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import app.ads.util.StringDecoder2;
import com.sdk.cache.DebugConfig;
import com.sdk.logging.BaseCipher;
import com.sdk.util.LogUtils;

public class Md5Utils extends BaseCipher {
    public static final String TAG = StringDecoder2.decode("");

    public static boolean debugEnabled = DebugConfig.debug;

    public static String md5(String raw) {
        // 摘要后的字符串
        String encodeStr = null;
        if (LogUtils.isEmpty(raw)) {
            return encodeStr;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder2.decode(""));
            messageDigest.update(raw.getBytes(Charset.defaultCharset()));
            byte[] byteArray = messageDigest.digest();
            StringBuilder md5StrBuff = new StringBuilder();
            for (int i = 0; i < byteArray.length; i++) {
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    md5StrBuff.append(StringDecoder2.decode(""));
                }
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
            encodeStr = md5StrBuff.toString();
        } catch (Exception e) {
            logError(TAG, StringDecoder2.decode(""), e.getMessage(), debugEnabled);
        }
        return encodeStr;
    }

}
