package com.huawei.hianalytics.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.common.log.Logger2;

public class Digests {
    public static String digestHex(String rawText) {
        byte[] resByte;
        String exDesc = "";
        String errStr = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringKeys.decode(""));
            messageDigest.update(rawText.getBytes(StringKeys.decode("")));
            resByte = messageDigest.digest();
            return HexUtils.bytesToHex(resByte);
        } catch (UnsupportedEncodingException e) {
            exDesc = StringKeys.decode("");
            errStr = "";
        } catch (NoSuchAlgorithmException ex2) {
            exDesc = StringKeys.decode("");
            errStr = "";
        }
        Logger2.w(exDesc, StringKeys.decode(errStr));
        return "";
    }

    public static String deriveKeyHex(char[] text, byte[] salt) {
        String errStr = "";
        String exDesc = "";
        try {
            PBEKeySpec pbeKeySpec = new PBEKeySpec(text, salt, 10000, 128);
            SecretKey secretKey = SecretKeyFactory.getInstance(StringKeys.decode("")).generateSecret(pbeKeySpec);
            return HexUtils.bytesToHex(secretKey.getEncoded());
        } catch (InvalidKeySpecException e) {
            exDesc = StringKeys.decode("");
            errStr = "";
        } catch (NoSuchAlgorithmException e2) {
            exDesc = StringKeys.decode("");
            errStr = "";
        }
        Logger2.i(exDesc, StringKeys.decode(errStr));
        return null;
    }
}
