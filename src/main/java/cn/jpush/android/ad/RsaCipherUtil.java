package cn.jpush.android.ad;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.ads.util.StringKeys;

public class RsaCipherUtil {

    public RsaCipherUtil() {
    }

    public static String decryptBase64(String content, String key, String padding) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        RSAPublicKey publicKey = parsePublicKey(key);
        byte[] resultBytes = decryptWithPublicKey(content, publicKey, padding);
        byte[] base64EncodeBytes = Base64.encode(resultBytes, Base64.NO_WRAP);
        return new String(base64EncodeBytes, StringKeys.decode(""));
    }

    public static RSAPublicKey parsePublicKey(String key) {
        try {
            byte[] keyBytes = Base64.decode(key, Base64.NO_WRAP);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(StringKeys.decode(""));
            return (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (Throwable t) {
            Log.d(StringKeys.decode(""), StringKeys.decode("") + t);
        }

        return null;
    }

    public static synchronized byte[] decryptWithPublicKey(String data, RSAPublicKey publicKey, String padding) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] dataBytes = Base64.decode(data, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(padding);
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return Base64.decode(cipher.doFinal(dataBytes), Base64.NO_WRAP);
    }
}
