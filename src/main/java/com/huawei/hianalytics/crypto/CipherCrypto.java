package com.huawei.hianalytics.crypto;

import android.text.TextUtils;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.common.log.Logger2;

public class CipherCrypto implements Crypto {
    public static final Charset CHARSET = Charset.forName(StringKeys.decode(""));

    // The first 32 hex characters hold the IV, the rest holds the cipher text.
    private Pair<byte[], byte[]> parseIvAndCipherText(String encryptedHex) {
        if (TextUtils.isEmpty(encryptedHex) || encryptedHex.length() < 32) {
            return new Pair<>(new byte[0], new byte[0]);
        }
        String ivHex = encryptedHex.substring(0, 32);
        String cipherHex = encryptedHex.substring(32);

        byte[] ivData = HexUtils.hexToBytes(ivHex);
        byte[] cipherData = HexUtils.hexToBytes(cipherHex);
        return new Pair<>(ivData, cipherData);
    }

    private String encryptAndEncodeKey(String key, byte[] ivBytes, byte[] plainBytes) {
        if (plainBytes == null || key == null || ivBytes == null || ivBytes.length == 0) {
            return "";
        }

        byte[] ciphertext = encryptData(key, ivBytes, plainBytes);
        return prependHexKey(ivBytes, HexUtils.bytesToHex(ciphertext));
    }

    // Prepends the hex-encoded IV to the hex-encoded cipher text.
    private String prependHexKey(byte[] ivBytes, String hexCipherText) {
        if (ivBytes == null || ivBytes.length == 0) {
            return hexCipherText;
        }
        if (hexCipherText == null) {
            hexCipherText = "";
        }
        String hexIv = HexUtils.bytesToHex(ivBytes);
        return hexIv.concat(hexCipherText);
    }

    private String decryptData(byte[] key, byte[] ivBytes, byte[] ciphertext) {
        String exDesc;
        String exLog;
        if (key.length == 0 || ivBytes.length == 0 || ciphertext.length == 0) {
            Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }

        try {
            Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, StringKeys.decode(""));
            // 2 = decrypt mode
            cipher.init(2, secretKeySpec, new IvParameterSpec(ivBytes));
            byte[] plaintext = cipher.doFinal(ciphertext);
            return new String(plaintext, CHARSET);
        } catch (NoSuchAlgorithmException ex) {
            exDesc = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDesc));
            return "";
        } catch (InvalidKeyException ex2) {
            exDesc = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDesc));
            return "";
        } catch (InvalidAlgorithmParameterException ex3) {
            exDesc = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDesc));
            return "";
        } catch (NoSuchPaddingException ex4) {
            exDesc = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDesc));
            return "";
        } catch (BadPaddingException ex5) {
            exDesc = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDesc));
            return "";
        } catch (IllegalBlockSizeException ex6) {
            exDesc = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDesc));
            return "";
        }
    }

    private byte[] encryptData(String key, byte[] ivBytes, byte[] plaintext) {
        String exDes;
        String exLog;
        if (TextUtils.isEmpty(key) || ivBytes == null || ivBytes.length == 0) {
            return new byte[0];
        }

        try {
            Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
            byte[] keyBytes = HexUtils.hexToBytes(key);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringKeys.decode(""));
            // 1 = encrypt mode
            cipher.init(1, secretKeySpec, new IvParameterSpec(ivBytes));
            return cipher.doFinal(plaintext);
        } catch (NoSuchAlgorithmException ex) {
            exDes = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDes));
            return new byte[0];
        } catch (InvalidKeyException ex2) {
            exDes = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDes));
            return new byte[0];
        } catch (InvalidAlgorithmParameterException ex3) {
            exDes = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDes));
            return new byte[0];
        } catch (NoSuchPaddingException ex4) {
            exDes = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDes));
            return new byte[0];
        } catch (BadPaddingException ex5) {
            exDes = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDes));
            return new byte[0];
        } catch (IllegalBlockSizeException ex6) {
            exDes = "";
            exLog = StringKeys.decode("");
            Logger2.w(exLog, StringKeys.decode(exDes));
            return new byte[0];
        }
    }

    @Override
    public String decrypt(String encryptKey, String encryptedHex) {
        if (TextUtils.isEmpty(encryptedHex) || TextUtils.isEmpty(encryptKey)) {
            Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }

        byte[] keyBytes = HexUtils.hexToBytes(encryptKey);
        Pair<byte[], byte[]> pair = parseIvAndCipherText(encryptedHex);
        return decryptData(keyBytes, pair.first, pair.second);
    }

    @Override
    public String encrypt(String encryptKey, byte[] plainTextData) {
        String key = encryptKey;
        byte[] ivBytes = HexUtils.randomIv();
        return encryptAndEncodeKey(key, ivBytes, plainTextData);
    }

    @Override
    public String encryptString(String encryptKey, String plainText) {
        try {
            return encrypt(encryptKey, plainText.getBytes(StringKeys.decode("")));
        } catch (UnsupportedEncodingException e) {
            Logger2.e(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
    }
}
