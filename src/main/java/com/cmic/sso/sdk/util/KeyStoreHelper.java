/*
 * Keeps a 16-byte secret key on the device in wrapped form. A random key is encrypted with the
 * public key of a keystore key pair, stored Base64-encoded in SharedPrefs, and unwrapped with the
 * private key on later calls. loadOrCreateKey drives this and calls ensureKeyPair to create the
 * pair the first time; encryptWithKeyStore and decryptWithKeyStore pass the resulting bytes to
 * AesUtil. If the pair is gone while the wrapped key is still stored, the private key lookup
 * yields null and every call returns null.
 */
package com.cmic.sso.sdk.util;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

import app.ads.util.StringKeys;

public class KeyStoreHelper {

    /**
     * Empty or null input returns null without touching the keystore; otherwise a null key or an
     * AesUtil failure also yields null.
     */
    public static String decryptWithKeyStore(Context context, String encryptedData) {
        if (!TextUtils.isEmpty(encryptedData)) {
            byte[] secretKey = loadOrCreateKey(context);
            if (secretKey != null) {
                return AesUtil.decrypt(secretKey, encryptedData);
            }
        }
        return null;
    }

    public static void saveEncryptedKey(String v) {
        SharedPrefs.putString2(StringKeys.decode(""),v);
    }

    /**
     * Synchronized so concurrent callers do not both generate a pair under the same alias. Returns
     * true if a certificate already exists or generation succeeds, false on any exception.
     */
    public synchronized static boolean ensureKeyPair(Context context) {
        try {
            KeyStore keyStore = KeyStore.getInstance(StringKeys.decode(""));
            // A lookup failure returns false at once rather than trying to generate a new pair.
            keyStore.load(null);
            Certificate certificate = keyStore.getCertificate(StringKeys.decode(""));
            if (certificate != null) {
                return true;
            }
        } catch (Exception e) {
            LogUtil.error(StringKeys.decode(""), e.getMessage());
            return false;
        }

        // API 23 and later use KeyGenParameterSpec with decrypt and encrypt purposes. API 18 to 22
        // use KeyPairGeneratorSpec with a certificate valid from now for 30 years and serial
        // number 10. Below API 18 neither branch generates, and the method reaches the final
        // return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(StringKeys.decode(""), StringKeys.decode(""));
                KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder(StringKeys.decode(""),
                        KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                        .setDigests(StringKeys.decode(""), StringKeys.decode(""))
                        .setEncryptionPaddings(StringKeys.decode(""))
                        .build();
                generator.initialize(parameterSpec);
                Thread.sleep(1000);
                generator.generateKeyPair();
                return true;
            } catch (Exception e) {
                LogUtil.error(StringKeys.decode(""), e.getMessage());
                return false;
            }
        } else {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 30);

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(StringKeys.decode(""))
                            .setSubject(new X500Principal(StringKeys.decode("")))
                            .setSerialNumber(BigInteger.TEN)
                            .setStartDate(start.getTime())
                            .setEndDate(end.getTime())
                            .build();
                    KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance(StringKeys.decode(""), StringKeys.decode(""));
                    kpGenerator.initialize(spec);
                    Thread.sleep(1000);
                    kpGenerator.generateKeyPair();
                    return true;
                }
            } catch (Exception e) {
                LogUtil.error(StringKeys.decode(""), e.getMessage());
                return false;
            }

        }

        return false;
    }


    /**
     * Produces the 16-byte key that loadOrCreateKey wraps, from a new SecureRandom on each call.
     */
    public static byte[] randomBytes() {
        byte[] temp = new byte[16];
        new SecureRandom().nextBytes(temp);
        return temp;
    }

    /**
     * Passes "" as the default, so an absent entry reads as empty, which loadOrCreateKey treats as
     * the first run.
     */
    public static String loadStoredKey() {
        return SharedPrefs.getString2(StringKeys.decode(""), "");
    }

    /**
     * Unlike decryptWithKeyStore, data is not checked here; null data makes AesUtil.encrypt return
     * null.
     */
    public static String encryptWithKeyStore(Context context, String data) {
        byte[] secretKey = loadOrCreateKey(context);
        if (secretKey != null) {
            return AesUtil.encrypt(secretKey, data);
        }
        return null;
    }

    /**
     * Returns the raw key bytes, or null when the pair cannot be made, the private key is missing,
     * or any keystore or cipher step throws. On the first run it generates, wraps, saves and
     * returns a fresh key; later runs read the saved Base64 and unwrap it with the private key.
     */
    public static byte[] loadOrCreateKey(Context context) {
        byte[] secretKey = null;

        try {
            KeyStore keyStore = KeyStore.getInstance(StringKeys.decode(""));
            keyStore.load(null);
            String encryptedKeyB64 = loadStoredKey();
            if (TextUtils.isEmpty(encryptedKeyB64)) {
                if (!ensureKeyPair(context)) {
                    return null;
                }

                // new random AES key, stored encrypted with the key pair's public key
                secretKey = randomBytes();
                // The certificate exists here because ensureKeyPair just returned true. Wrapping
                // with the public key means only the keystore's private key can recover the 16
                // bytes.
                PublicKey publicKey = keyStore.getCertificate(StringKeys.decode("")).getPublicKey();
                Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                byte[] encryptedKey = cipher.doFinal(secretKey);
                // Uses android.util.Base64 with DEFAULT flags, matching the decode in the else
                // branch, not Base64Util.
                encryptedKeyB64 = Base64.encodeToString(encryptedKey, Base64.DEFAULT);
                saveEncryptedKey(encryptedKeyB64);
            } else {
                // Re-reads the same preference; the emptiness check guards the Base64 decode.
                encryptedKeyB64 = loadStoredKey();
                if (!TextUtils.isEmpty(encryptedKeyB64)) {
                    byte[] encryptedKey = Base64.decode(encryptedKeyB64, Base64.DEFAULT);
                    // getKey is called with a null password. A null result means the pair was
                    // removed while the wrapped key stayed stored.
                    PrivateKey privateKey = (PrivateKey) keyStore.getKey(StringKeys.decode(""), null);
                    if (privateKey == null) {
                        return null;
                    }
                    Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
                    cipher.init(Cipher.DECRYPT_MODE, privateKey);
                    secretKey = cipher.doFinal(encryptedKey);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return secretKey;
    }

}
