package com.sdk.crypto;

import com.sdk.cache.DebugConfig;
import com.sdk.logging.BaseCipher;
import com.sdk.crypto2.Base64Codec;
import com.sdk.util.LogUtils;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.ads.util.StringDecoder2;

public class RsaDecryptor extends BaseCipher {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        boolean logEnabled = DebugConfig.enabled;
    }

    /**
     * 解密
     */

    public static String decrypt(String token, String key) throws Exception {
        RSAPublicKey publicKey =(RSAPublicKey) PublicKeyParser.parsePublicKey(key);
        if(LogUtils.isEmpty(token))  throw new Exception(StringDecoder2.decode(""));

        byte[] resultSource = Base64Codec.decode(token);
        if(publicKey==null) throw new Exception(StringDecoder2.decode(""));

        Cipher cipher = null;

        try {
            cipher = Cipher.getInstance(StringDecoder2.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            resultSource = cipher.doFinal(resultSource);
        } catch (NoSuchAlgorithmException e) {
            throw new NoSuchAlgorithmException(StringDecoder2.decode(""));
        } catch (NoSuchPaddingException e) {
            throw new NoSuchPaddingException(StringDecoder2.decode(""));
        } catch (InvalidKeyException e) {
            throw new InvalidKeyException(StringDecoder2.decode(""));
        } catch (IllegalBlockSizeException e) {
            throw new IllegalBlockSizeException(StringDecoder2.decode(""));
        } catch (BadPaddingException e) {
            throw new BadPaddingException(StringDecoder2.decode(""));
        }
        return new String(resultSource, Charset.defaultCharset()).trim();
    }

}
