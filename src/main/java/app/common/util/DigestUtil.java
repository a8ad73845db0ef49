package app.common.util;

import app.ads.util.StringKeys;

import java.security.MessageDigest;

public class DigestUtil {
    public static String toHex(byte[] bytes) {
        StringBuffer hex = new StringBuffer();
        int value;
        for (int i = 0; i < bytes.length; ++i) {
            value = bytes[i];
            if (value < 0) {
                value += 256;
            }
            if (value < 16) {
                hex.append(StringKeys.decode("UQ=="));
            }
            hex.append(Integer.toHexString(value));
        }
        return hex.toString();
    }

    public static String digest(byte[] buf) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance(StringKeys.decode("LC4M"));
            md.update(buf);
            result = toHex(md.digest());
        } catch (Exception e) {
        }
        return result;
    }
}
