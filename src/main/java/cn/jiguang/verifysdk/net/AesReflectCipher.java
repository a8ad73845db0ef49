/*
 * Encrypts text with a 16-character key through ReflectionBridge rather than direct cipher calls,
 * and returns the result as single-line Base64.
 */
package cn.jiguang.verifysdk.net;

import android.util.Base64;

import javax.crypto.spec.SecretKeySpec;

import app2.app.ads.util.StringDecoder2;

public class AesReflectCipher {
    /**
     * Decoded once at class load and then passed as the string argument to getCipherMethod.
     */
    public static final String BASE_KEY = new String(Base64.decode(StringDecoder2.decode(""), 2));

    public static String encryptAes(String plainText, String key) throws Throwable {
        if (key == null) {
            return null;
        }
        // A null key or one of any length other than 16 returns null without touching the cipher.
        if (key.length() != 16) {
            return null;
        }
        byte[] keyBytes = key.getBytes();
        SecretKeySpec spec = new SecretKeySpec(keyBytes, StringDecoder2.decode(""));
        Object cipher = ReflectionBridge.getCipherMethod(BASE_KEY);
        // Mode 1 encrypts, using a parameter object that newKeyInstance builds from fixed bytes.
        ReflectionBridge.initCipherWithParams(cipher, 1, spec,
                ReflectionBridge.newKeyInstance(StringDecoder2.decode("").getBytes()));
        return Base64.encodeToString(ReflectionBridge.doFinal(cipher, plainText.getBytes()), 2);
    }
}
