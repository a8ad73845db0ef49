/*
 * Converts a byte array to a string by XORing each byte with every byte of key in turn, which
 * equals XORing it with the combined XOR of all key bytes. Any Throwable, such as one from null
 * data, returns "".
 */
package cn.com.chinatelecom.account.api.codec;

import java.nio.charset.Charset;

import app.ads.util.StringKeys;

/**
 * XorCodec — XOR-based string deobfuscation codec.
 */
public class XorCodec {

    public static byte[] key = new byte[]{};
    static {
        Charset.forName(StringKeys.decode(""));
    }

    public static String xorDecode(byte[] data) {
        try {
            byte[] result = new byte[data.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = data[i];
                for (byte b : key) {
                    result[i] ^= b;
                }
            }
            // Decodes using the platform default charset.
            return new String(result);
        } catch (Throwable ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
