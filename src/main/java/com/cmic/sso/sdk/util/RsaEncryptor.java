package com.cmic.sso.sdk.util;

import android.os.Build;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.ads.util.StringDecoder2;
import com.cmic.sso.sdk.util.assets.AssetReader;

/**
 * Encrypts text with a bundled public key.
 */
public class RsaEncryptor {
    public static final String EMPTY = "";
    public static RsaEncryptor instance = null;
    public PublicKey publicKey = null;

    private void loadPublicKey() throws Exception {
        try {
            AssetReader reader = new AssetReader();
            byte[] keyBytes = reader.readAsset(StringDecoder2.decode(""));

            KeyFactory keyFactory;
            if (Build.VERSION.SDK_INT >= 28) {
                keyFactory = KeyFactory.getInstance(StringDecoder2.decode(""));
            } else {
                keyFactory = KeyFactory.getInstance(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
            publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (IOException e) {
            throw new Exception(StringDecoder2.decode(""));
        } catch (java.lang.NullPointerException e) {
            throw new Exception(StringDecoder2.decode(""));
        }
    }

    public static RsaEncryptor getInstance() {
        if (instance == null) {
            instance = new RsaEncryptor();
        }
        return instance;
    }

    public String encrypt(String content) {
        if (publicKey == null) {
            LogUtil.error(EMPTY, StringDecoder2.decode(""));
            return null;
        }

        try {
            Cipher cipher = Cipher.getInstance(StringDecoder2.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] enByte = cipher.doFinal(content.getBytes(StringDecoder2.decode("")));
            String str = Base64Util.encode(enByte);
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    {
        try {
            loadPublicKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
