package app.crypto.core.text.cipher;

/** The strings' decoder is not part of the project: the text is handed back as it is. */
public final class StringCipher {
    public String decrypt(String encrypted, String key) {
        return encrypted;
    }
}
