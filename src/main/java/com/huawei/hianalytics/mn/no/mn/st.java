package com.huawei.hianalytics.mn.no.mn;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.ads.util.StringKeys;

public class st implements rs {

    private PublicKey mn(byte[] keyBytes)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        return KeyFactory.getInstance(StringKeys.decode("")).generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    private byte[] mn(byte[] value, PublicKey publicKey) {
        try {
            if(publicKey==null){
                throw new UnsupportedEncodingException(StringKeys.decode(""));
            }
            Cipher instance = Cipher.getInstance(StringKeys.decode(""));
            instance.init(1, publicKey);
            return instance.doFinal(value);
        } catch (UnsupportedEncodingException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
        } catch (NoSuchAlgorithmException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
        } catch (InvalidKeyException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
        } catch (NoSuchPaddingException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
        } catch (BadPaddingException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
        } catch (IllegalBlockSizeException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
        }
        return new byte[0];
    }

    @Override
    public String mn(String key, String text) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""), StringKeys.decode(""));
        return "";
    }

    @Override
    public String mn(String publicKey, byte[] data) {
        if(data==null){
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }else if(data.length==0){
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }else{
            try {
                return pq.mn(
                        mn(data, mn(pq.mn(publicKey))));
            } catch (NoSuchAlgorithmException e) {
                com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
                return "";
            } catch (InvalidKeySpecException e) {
                com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
                return "";
            }
        }
    }

    @Override
    public String no(String publicKey, String text) {
        try {
            return mn(publicKey, text.getBytes(StringKeys.decode("")));
        } catch (UnsupportedEncodingException e) {
            com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
    }
}
