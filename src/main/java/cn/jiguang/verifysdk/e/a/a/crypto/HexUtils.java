package cn.jiguang.verifysdk.e.a.a.crypto;

import cn.jiguang.verifysdk.net.Logger2;

import app.ads.util.strings.StringDecoder2;

public class HexUtils {

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * byte 数组
     */
    public static String toHex(byte[] data) {
        if (null == data || data.length == 0) {
            return "";
        }

        StringBuilder r = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            r.append(HEX_DIGITS[(data[i] >> 4) & 0x0f]);
            r.append(HEX_DIGITS[data[i] & 0x0f]);
        }
        return r.toString();
    }

    public static byte[] fromHex(String hex) {
        if (hex == null) {
            return null;
        }

        char[] chars = hex.toCharArray();
        byte[] bytes = new byte[chars.length / 2];

        for (int i = 0; i < bytes.length; i++) {
            byte b = (byte) (Character.digit(chars[i * 2], 16) << 4);
            b |= Character.digit(chars[i * 2 + 1], 16);
            if (b > 0x7F) {
                b -= (0x80 << 1);
            }
            bytes[i] = b;
        }
        return bytes;
    }

    public static byte[] toBytes(String str) {
        String charsetName = StringDecoder2.decode("");
        byte[] bytes = new byte[0];
        try {
            bytes = str.getBytes(charsetName);
        } catch (Throwable e) {
            Logger2.trace(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return bytes;
    }
}
