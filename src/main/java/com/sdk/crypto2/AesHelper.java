package com.sdk.crypto2;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.util.StringDecoder2;
import com.sdk.cache.DebugConfig;
import com.sdk.logging.BaseCipher;

public class AesHelper extends BaseCipher {
    public static final String TAG = StringDecoder2.decode("");

    public static boolean debugEnabled = DebugConfig.debug;

    public static String separator = StringDecoder2.decode("");

    /**
     * 生成随机字符串
     *
     * @param length 长度
     */
    public static String randomString(int length) {
        Random random = new SecureRandom();
        String letterCase = "";
        String retStr = "";
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(2);
            if (number % 2 == 0) {
                letterCase = StringDecoder2.decode("");
            } else {
                letterCase = StringDecoder2.decode("");
            }
            if (StringDecoder2.decode("").equalsIgnoreCase(letterCase)) {
                // 随机选择大写或小写字母
                int base = random.nextInt(2) % 2 == 0 ? 65 : 97;
                retStr += (char) (random.nextInt(26) + base);
            } else if (StringDecoder2.decode("").equalsIgnoreCase(letterCase)) {
                retStr += (random.nextInt(10)) + "";
            }
        }
        return retStr;
    }

    /**
     * aes解密
     *
     * @param encrypt 内容
     * @param aesKey  aesKey
     * @param aesIv   aesIv
     */
    public static String decrypt(String encrypt, String aesKey, String aesIv) throws Exception {
        try {
            if (encrypt == null || encrypt.length() == 0 || encrypt.trim().length() == 0) {
                return null;
            }
            if (aesKey == null) {
                throw new Exception(StringDecoder2.decode(""));
            }
            if (aesKey.length() != 16) {
                throw new Exception(StringDecoder2.decode(""));
            }
            if (aesIv.length() != 16) {
                throw new Exception(StringDecoder2.decode(""));
            }
            byte[] raw = Base64Codec.decode(encrypt);

            Cipher cipher = Cipher.getInstance(StringDecoder2.decode(""));
            SecretKeySpec skeySpec = new SecretKeySpec(aesKey.getBytes(StringDecoder2.decode("")), StringDecoder2.decode(""));
            IvParameterSpec iv = new IvParameterSpec(aesIv.getBytes(StringDecoder2.decode("")));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decrypted = cipher.doFinal(raw);
            return new String(decrypted, StringDecoder2.decode(""));
        } catch (Exception e) {
            throw new Exception(StringDecoder2.decode(""), e);
        }
    }

}
