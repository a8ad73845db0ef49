/* Stand-in for the bundled JCore SDK's cipher helper (cn.jiguang.control2.CipherUtils), missing from the tree:
 * AES/CBC with the key and IV strings the callers pass; a number becomes a key string through its MD5 hex. */
package cn.jiguang.control2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encodeLong(long value) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String encodeLong(int value) {
        return encodeLong((long) value);
    }

    public static byte[] aesCrypt(byte[] input, String key, String iv, boolean encrypt) throws java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.NoSuchAlgorithmException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8), 0, 16));
        return cipher.doFinal(input);
    }

    public static String encryptString(String text, Object key) {
        try {
            String k = String.valueOf(key);
            return Base64.encodeToString(aesCrypt(text.getBytes(StandardCharsets.UTF_8), keyOf(k), keyOf(k).substring(0, 16), true), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decryptString(String text, Object key) {
        try {
            String k = String.valueOf(key);
            return new String(aesCrypt(Base64.decode(text, Base64.NO_WRAP), keyOf(k), keyOf(k).substring(0, 16), false), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String keyOf(String k) {
        return k.length() == 16 || k.length() == 24 || k.length() == 32 ? k : encodeLong(k.hashCode());
    }

    public static int randomPositiveInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE - 1) + 1;
    }

    /** RSA (PKCS#1) encryption of the text with the public key given as Base64 of its X.509 form, as Base64;
     * null when the key cannot be read or the text not encrypted. The key id names the key to the server. */
    public static String rsaEncryptToBase64(String text, String publicKeyBase64, Object keyId) {
        if (text == null || publicKeyBase64 == null || publicKeyBase64.isEmpty()) {
            return null;
        }
        try {
            java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA").generatePublic(
                    new java.security.spec.X509EncodedKeySpec(android.util.Base64.decode(publicKeyBase64, android.util.Base64.NO_WRAP)));
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            return android.util.Base64.encodeToString(c.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                    android.util.Base64.NO_WRAP);
        } catch (Throwable e) {
            return null;
        }
    }
}
