/* Stand-in for JCore's AES helper (cn.jiguang.util.AesCrypto), missing from the tree: AES/CBC/PKCS5 with the
 * given key and IV strings (their UTF-8 bytes), the cipher text carried as Base64; null when it cannot be done. */
package cn.jiguang.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    public static byte[] decryptBase64ToBytes(String base64, String key, String iv) {
        try {
            return cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(base64, Base64.NO_WRAP));
        } catch (Throwable e) {
            return null;
        }
    }

    public static String encryptToBase64(byte[] data, String key, String iv) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data), Base64.NO_WRAP);
        } catch (Throwable e) {
            return null;
        }
    }
}
