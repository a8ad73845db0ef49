package app.ads.util;

import app.crypto.core.text.cipher.StringCipher;

public final class StringKeys {
    public static final StringCipher cipher = new StringCipher();

    public static String decode(String encrypted) {
        return cipher.decrypt(encrypted, "aj9Um");
    }

    // The callers reach decode() under these names too.
    public static String get(String encrypted) { return decode(encrypted); }
    public static String of(String encrypted) { return decode(encrypted); }
    public static String key(String encrypted) { return decode(encrypted); }
    public static String decrypt(String encrypted) { return decode(encrypted); }
    public static String text(String encrypted) { return decode(encrypted); }
    public static String getKey(String encrypted) { return decode(encrypted); }
    public static String getString(String encrypted) { return decode(encrypted); }
    public static String decodeString(String encrypted) { return decode(encrypted); }
    public static String lookup(String encrypted) { return decode(encrypted); }
    public static String resolve(String encrypted) { return decode(encrypted); }
    public static String create(String encrypted) { return decode(encrypted); }
    public static String init(String encrypted) { return decode(encrypted); }
    public static String str(String encrypted) { return decode(encrypted); }
    public static String value(String encrypted) { return decode(encrypted); }
    public static String from(String encrypted) { return decode(encrypted); }
    public static String getTag(String encrypted) { return decode(encrypted); }
    public static String show(String encrypted) { return decode(encrypted); }
    public static String load(String encrypted) { return decode(encrypted); }
    public static String STR(String encrypted) { return decode(encrypted); }
    public static String anlamı(String encrypted) { return decode(encrypted); }

    public static String शरे्त(String encrypted) {
        return decode(encrypted);
    }

    public static String sik(String encrypted) {
        return decode(encrypted);
    }
}
