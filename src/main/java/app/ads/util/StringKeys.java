package app.ads.util;

import app.crypto.core.text.cipher.StringCipher;

public final class StringKeys {
    public static final StringCipher cipher = new StringCipher();

    public static String decode(String encrypted) {
        return cipher.decrypt(encrypted, "aj9Um");
    }
}
