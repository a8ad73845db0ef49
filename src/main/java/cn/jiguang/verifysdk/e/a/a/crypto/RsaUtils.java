package cn.jiguang.verifysdk.e.a.a.crypto;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.ads.util.strings.StringDecoder2;

import cn.jiguang.verifysdk.net.ReflectionBridge;

public class RsaUtils {

    public static String cipherTransformation = new String(Base64.decode(StringDecoder2.decode(""), 2));

    public static String encryptToHex(String source, RSAPublicKey publicKey) throws Exception {
        return HexUtils.toHex(encryptBytes(publicKey, source.getBytes()));
    }

    public static PublicKey parsePublicKey(String publicKeyStr) throws Exception {
        byte[] keyBytes = android.util.Base64.decode(publicKeyStr, android.util.Base64.NO_WRAP);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder2.decode(""));
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        return publicKey;
    }


    public static byte[] encryptBytes(RSAPublicKey publicKey, byte[] plainText) throws Exception {
        if (publicKey == null) {
            throw new Exception(StringDecoder2.decode(""));
        }
        byte[] enBytes = new byte[0];
        try {
            Object cipher = ReflectionBridge.getCipherMethod(cipherTransformation);
            // 1 即加密模式
            ReflectionBridge.initCipher(cipher, 1, publicKey);
            enBytes = ReflectionBridge.doFinal(cipher, plainText);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(StringDecoder2.decode(""));
        } catch (NoSuchPaddingException e) {
            throw new NoSuchPaddingException(StringDecoder2.decode(""));
        } catch (InvalidKeyException e) {
            throw new Exception(StringDecoder2.decode(""));
        } catch (IllegalBlockSizeException e) {
            throw new Exception(StringDecoder2.decode(""));
        } catch (BadPaddingException e) {
            throw new Exception(StringDecoder2.decode(""));
        } catch (Throwable e) {
            throw new Exception(StringDecoder2.decode(""));
        }
        return enBytes;
    }
}
