package com.vivo.push.security;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import com.vivo.push.util.LogUtils;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.ads.util.StringKeys;

public final class SecretKeyManager implements KeyProvider {
    public KeyStore keyStore;
    public SecretKey secretKey;

    public SecretKeyManager() {
        initKeyStore();
        getSecretKey2();
    }

    private void initKeyStore() {
        try {
            this.keyStore = KeyStore.getInstance(StringKeys.decode(""));
            this.keyStore.load(null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    private SecretKey getSecretKey2() {
        try {
            if (this.secretKey != null) {
                return this.secretKey;
            }
            if (hasKeyAlias()) {
                this.secretKey = loadSecretKey();
            } else {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(StringKeys.decode(""), StringKeys.decode(""));
                if (Build.VERSION.SDK_INT >= 23) {
                    keyGenerator.init(new KeyGenParameterSpec.Builder(StringKeys.decode(""), 3).setBlockModes(StringKeys.decode("")).setEncryptionPaddings(StringKeys.decode("")).setKeySize(256).build());
                }
                this.secretKey = keyGenerator.generateKey();
            }
            return this.secretKey;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return null;
        }
    }

    private boolean hasKeyAlias() {
        try {
            if (this.keyStore == null) {
                initKeyStore();
            }
            return this.keyStore.containsAlias(StringKeys.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return false;
        }
    }

    private SecretKey loadSecretKey() {
        try {
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) this.keyStore.getEntry(StringKeys.decode(""), null);
            return secretKeyEntry.getSecretKey();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return null;
        }
    }
}
