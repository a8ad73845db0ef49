/*
 * Encrypts and decrypts text with a symmetric cipher, using a text key, the shared static iv and a
 * Cipher obtained and driven through ReflectionBridge. The key bytes become a SecretKeySpec.
 * encrypt returns the ciphertext as hex, and decrypt turns that hex back into a string, so both
 * sides must use the same key and iv. randomKey supplies a key of up to 16 characters cut from a
 * random UUID. Every method logs its failures and returns null or an empty string instead of
 * throwing.
 */
package cn.jiguang.verifysdk.e.a.a.crypto;

import android.text.TextUtils;
import android.util.Base64;

import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.net.ReflectionBridge;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static app.ads.util.StringKeys.decodeString;

public class CipherHelper {

    // 加密模式
    public static final String transformation = new String(Base64.decode(decodeString(""), Base64.NO_WRAP));

    // iv 数据
    public static byte[] iv = decodeString("").getBytes();

    /**
     * 生成随机字符串
     */
    public static String randomKey(String text) {
        // Stays empty if UUID generation throws, so callers may get "" instead of a key.
        String key = "";
        try {
            String uuid = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(uuid)) {
                key = uuid.replace(decodeString(""), "");
                // After the removal the key is cut to its first 16 characters; the guard stops
                // substring from throwing if fewer remain.
                if (key.length() >= 16) {
                    key = key.substring(0, 16);
                }
            }
        } catch (Throwable e) {
            Logger2.trace(decodeString(""), decodeString("") + e.getMessage());
        }
        return key;
    }

    /**
     * 加密处理
     *
     * @return 加密后的十六进制字符串
     */
    public static String encrypt(String cleartext, String key) {

        try {
            // 偏移量
            Object ivSpec = ReflectionBridge.newKeyInstance(iv);
            // 密钥
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), decodeString(""));
            // 加密信息
            Object cipher = ReflectionBridge.getCipherMethod(transformation);
            byte[] data = cleartext.getBytes(decodeString(""));
            // 加密
            ReflectionBridge.initCipherWithParams(cipher, Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] rs = ReflectionBridge.doFinal(cipher, data);
            // 转为十六进制字符串
            return HexUtils.toHex(rs);
        } catch (Throwable e) {
            Logger2.trace(decodeString(""), decodeString("") + e.getMessage());
        }
        return null;
    }

    /**
     * 解密
     *
     * @return 解密后的字符串
     */
    public static String decrypt(String str, String key) {

        try {
            // 初始化偏移量
            Object ivSpec = ReflectionBridge.newKeyInstance(iv);
            // 密钥
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), decodeString(""));
            // 解密
            Object cipher = ReflectionBridge.getCipherMethod(transformation);
            ReflectionBridge.initCipherWithParams(cipher, Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // Input must be hex text of the kind encrypt produces; the result is built with the
            // platform's default charset.
            byte[] descryptStr = ReflectionBridge.doFinal(cipher, HexUtils.fromHex(str));
            return new String(descryptStr);
        } catch (Throwable e) {
            Logger2.trace(decodeString(""), decodeString("") + e.getMessage());
        }
        return null;
    }

}
