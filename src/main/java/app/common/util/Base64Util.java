package app.common.util;

import app.ads.util.StringKeys;
import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;

public class Base64Util {
    public static final BaseEncoding encoding = BaseEncoding.base64();
    static {
        Charset.defaultCharset();
    }

    public static byte[] decode(String value) {
        Preconditions.checkNotNull(value, StringKeys.decode(""));
        return encoding.decode(value);
    }

    public static String encode(byte[] vector) {
        return encoding.encode(vector);
    }
}
