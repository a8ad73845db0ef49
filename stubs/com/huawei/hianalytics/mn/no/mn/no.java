/* Stand-in for the HiAnalytics SDK's crypto factory (com.huawei.hianalytics.mn.no.mn.no), missing from the tree
 * under this name: the tree holds its work under named classes (crypto/Digests, HexUtils, CipherCrypto), and
 * this hands on to them. Key kinds: mn, a cipher key (16 random bytes, hex); no, a part of the root key (32
 * random bytes, hex). mn(kind) gives the cipher of a kind (the AES cipher of CipherCrypto for kind mn): its
 * mn(key, bytes) and no(key, text) encrypt, mn(key, hex) decrypts. */
package com.huawei.hianalytics.mn.no.mn;

import com.huawei.hianalytics.crypto.CipherCrypto;
import com.huawei.hianalytics.crypto.Digests;
import com.huawei.hianalytics.crypto.HexUtils;

public class no {
    public enum mn { mn, no }

    private static final no INSTANCE = new no();
    private final CipherCrypto aes = new CipherCrypto();
    private final rs aesCipher = new rs() {
        @Override
        public String mn(String key, byte[] data) {
            return aes.encrypt(key, data);
        }

        @Override
        public String mn(String key, String encryptedHex) {
            return aes.decrypt(key, encryptedHex);
        }

        @Override
        public String no(String key, String text) {
            return aes.encryptString(key, text);
        }
    };

    public static no mn() {
        return INSTANCE;
    }

    public rs mn(mn kind) {
        if (kind != mn.mn) {
            throw new IllegalArgumentException("no cipher of kind " + kind);
        }
        return aesCipher;
    }

    /** A new random key of the kind, as hex. */
    public String no(mn kind) {
        return HexUtils.randomHex(kind == mn.mn ? 16 : 32);
    }

    public byte[] no(String hex) {
        return HexUtils.hexToBytes(hex);
    }

    /** The digest of a text, as hex. */
    public String mn(String text) {
        return Digests.digestHex(text);
    }

    /** A key derived from a secret and a salt, as hex. */
    public String mn(char[] secret, byte[] salt) {
        return Digests.deriveKeyHex(secret, salt);
    }
}
