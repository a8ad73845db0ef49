/*
 * Symmetric encryption helpers that turn a key and a text string into a Base64Util-encoded
 * ciphertext and back. Each method builds a SecretKeySpec and Cipher from StringKeys-decoded names
 * and starts the cipher with an IV of cipher.getBlockSize() zero bytes. Text is converted with a
 * StringKeys-decoded charset. Because the IV is fixed and the same in both directions, ciphertext
 * from either encrypt overload decrypts with the matching decrypt overload given the same key
 * bytes. Every failure is printed and returned to the caller as null, never thrown.
 */
package com.cmic.sso.sdk.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.util.StringKeys;

public class AesUtil {
    /**
     * 解密
     *
     * @param secretKey   sk
     * @param encodedData 加密的base64字符串
     * @return 解密后明文字符串
     */
    public static String decrypt(String secretKey, String encodedData) {
        // Stays null unless every step succeeds. An invalid character (decodeChar throws
        // RuntimeException), a key length the cipher rejects, or bad padding all land in the catch
        // below.
        String result = null;
        try {
            byte[] data = Base64Util.decode(encodedData);
            // The key bytes come from String.getBytes() with the platform default charset, so the
            // same key string can give different bytes where defaults differ; the byte[] overload
            // below takes bytes as given.
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(), StringKeys.decode(""));
            Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] decodedBytes = cipher.doFinal(data);
            result = new String(decodedBytes, StringKeys.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Same steps as the String-key overload but with raw key bytes; KeyStoreHelper passes it the
     * 16-byte key it unwraps from the keystore.
     */
    public static String decrypt(byte[] secretKey, String encodedData) {
        String result = null;
        try {
            byte[] data = Base64Util.decode(encodedData);
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, StringKeys.decode(""));
            Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] decodedBytes = cipher.doFinal(data);
            result = new String(decodedBytes, StringKeys.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 加密
     *
     * @param secretKey 加密key
     * @param data      待加密的字符串
     * @return 加密的base64字符串
     */
    public static String encrypt(String secretKey, String data) {
        // Null data also ends in the catch: data.getBytes throws NullPointerException inside the
        // try, so the method returns null.
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(), StringKeys.decode(""));
            Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] encrypted = cipher.doFinal(data.getBytes(StringKeys.decode("")));
            // Base64Util.encode inserts a space after every 60 output characters; decrypt still
            // reads such text because decodeTo skips whitespace between groups.
            return Base64Util.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String encrypt(byte[] secretKey, String data) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, StringKeys.decode(""));
            Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] encrypted = cipher.doFinal(data.getBytes(StringKeys.decode("")));
            return Base64Util.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
