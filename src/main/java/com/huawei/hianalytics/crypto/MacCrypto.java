package com.huawei.hianalytics.crypto;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.common.log.Logger2;

public class MacCrypto implements Crypto {
    @Override
    public String decrypt(String encryptedBase64, String encryptKey) {
        // A MAC cannot be reversed, so decryption is not supported.
        Logger2.e(StringKeys.decode(""), StringKeys.decode(""));
        return "";
    }

    @Override
    public String encrypt(String encryptKey, byte[] plainTextData) {
        if (plainTextData == null || plainTextData.length == 0) {
            Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
        Charset charset = Charset.forName(StringKeys.decode(""));
        byte[] encryptKeyBytes = encryptKey.getBytes(charset);
        SecretKeySpec signingKey = new SecretKeySpec(encryptKeyBytes, StringKeys.decode(""));
        String exDesc = "";
        String exMessage = "";
        try {
            Mac mac = Mac.getInstance(signingKey.getAlgorithm());
            mac.init(signingKey);
            byte[] macData = mac.doFinal(plainTextData);
            return HexUtils.bytesToHex(macData);
        } catch (NoSuchAlgorithmException e) {
            exDesc = "";
            exMessage = StringKeys.decode("");
        } catch (InvalidKeyException e2) {
            exDesc = "";
            exMessage = StringKeys.decode("");
        }
        Logger2.w(exMessage, StringKeys.decode(exDesc));
        return "";
    }

    @Override
    public String encryptString(String encryptKey, String plainText) {
        if (TextUtils.isEmpty(encryptKey) || TextUtils.isEmpty(plainText)) {
            Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
        try {
            byte[] plainBytes = plainText.getBytes(StringKeys.decode(""));
            String encryptedString = encrypt(encryptKey, plainBytes);
            return encryptedString;
        } catch (UnsupportedEncodingException e) {
            Logger2.e(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
    }
}
