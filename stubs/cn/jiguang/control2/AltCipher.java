/* Stand-in for the bundled JCore SDK's second packet cipher (cn.jiguang.control2.AltCipher, algorithm 2),
 * missing from the tree: AES/CFB with the session key string, IV from its first 16 characters. */
package cn.jiguang.control2;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AltCipher {
    private byte[] crypt(byte[] input, String key, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        cipher.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(k, 0, 16));
        return cipher.doFinal(input);
    }

    public byte[] encrypt(byte[] input, String key) throws Exception {
        return crypt(input, key, Cipher.ENCRYPT_MODE);
    }

    public byte[] decrypt(byte[] input, String key) throws Exception {
        return crypt(input, key, Cipher.DECRYPT_MODE);
    }
}
