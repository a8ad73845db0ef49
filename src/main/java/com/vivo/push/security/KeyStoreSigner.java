package com.vivo.push.security;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.text.TextUtils;
import android.util.Base64;

import com.vivo.push.util.LogUtils;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

import app.ads.util.StringKeys;

public final class KeyStoreSigner implements Signer {
    public static KeyStore keyStore = null;
    public static PrivateKey privateKey = null;
    public static PublicKey publicKey = null;
    public static X500Principal subject = null;
    public Context context;

    public static boolean hasAlias(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            if (keyStore == null) {
                initKeyStore();
            }
            return keyStore.containsAlias(str);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return false;
        }
    }

    public KeyStoreSigner(Context context) {
        this.context = context;
        try {
            initKeyStore();
            generateKeyPair(context);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    @Override // com.vivo.push.security.Signer
    public final String sign(String str) {
        try {
            if (TextUtils.isEmpty(str) || getPrivateKey2(this.context) == null) {
                return null;
            }
            byte[] bytes = str.getBytes(StringKeys.decode(""));
            PrivateKey privateKey2 = getPrivateKey2(this.context);
            Signature signature = Signature.getInstance(StringKeys.decode(""));
            signature.initSign(privateKey2);
            signature.update(bytes);
            String encodeToString = Base64.encodeToString(signature.sign(), 2);
            LogUtils.debug(StringKeys.decode(""), str.hashCode() + StringKeys.decode("") + encodeToString);
            return encodeToString;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return null;
        }
    }

    public static void initKeyStore() {
        try {
            keyStore = KeyStore.getInstance(StringKeys.decode(""));
            keyStore.load(null);
            subject = new X500Principal(StringKeys.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    @Override // com.vivo.push.security.Signer
    public final PublicKey getPublicKey2() {
        try {
            if (publicKey != null) {
                return publicKey;
            }
            if (!hasAlias(StringKeys.decode(""))) {
                generateKeyPair(this.context);
            }
            KeyStore.Entry entry = keyStore.getEntry(StringKeys.decode(""), null);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                publicKey = ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();
                return publicKey;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return null;
        }
    }

    @Override // com.vivo.push.security.Signer
    public final boolean verify(byte[] bArr, PublicKey publicKey2, byte[] bArr2) {
        try {
            Signature signature = Signature.getInstance(StringKeys.decode(""));
            signature.initVerify(publicKey2);
            signature.update(bArr);
            return signature.verify(bArr2);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return false;
        }
    }

    public static PrivateKey getPrivateKey2(Context context) {
        try {
            if (privateKey != null) {
                return privateKey;
            }
            if (context == null) {
                LogUtils.debug(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }
            if (!hasAlias(StringKeys.decode(""))) {
                generateKeyPair(context);
            }
            KeyStore.Entry entry = keyStore.getEntry(StringKeys.decode(""), null);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
                return privateKey;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return null;
        }
    }

    public static void generateKeyPair(Context context) {
        try {
            if (context == null) {
                LogUtils.debug(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            if (!hasAlias(StringKeys.decode(""))) {
                Calendar calendar = Calendar.getInstance();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.add(1, 999);
                if (Build.VERSION.SDK_INT >= 18) {
                    Context applicationContext = context.getApplicationContext();
                    KeyPairGeneratorSpec build = new KeyPairGeneratorSpec.Builder(applicationContext).setAlias(StringKeys.decode("")).setSubject(subject).setSerialNumber(BigInteger.valueOf(1337L)).setStartDate(calendar.getTime()).setEndDate(calendar2.getTime()).build();
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(StringKeys.decode(""), StringKeys.decode(""));
                    keyPairGenerator.initialize(build);
                    keyPairGenerator.generateKeyPair();
                    return;
                }
                return;
            }
            LogUtils.debug(StringKeys.decode(""), StringKeys.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }
}
