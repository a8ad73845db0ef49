package com.sdk.crypto;

import com.sdk.cache.DebugConfig;
import com.sdk.pem.PemFormatException;
import com.sdk.pem.PemReader;
import com.sdk.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PushbackInputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import app.ads.util.StringDecoder2;

public class PublicKeyParser {

    public static final String TAG = StringDecoder2.decode("");
    public static Boolean logEnabled = DebugConfig.enabled;

    public static PublicKey parsePublicKey(String key) {
        PublicKey pk = null;
        try{
            PemReader reader = new PemReader();
            byte[] keyStreamb = new byte[key.length()];
            key.getBytes(0,key.length(), keyStreamb,0);

            ByteArrayInputStream is = new ByteArrayInputStream(keyStreamb);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            PushbackInputStream pushbackInputStream = new PushbackInputStream(is);
            // decode line by line until the reader signals the end of the input
            try {
                while (true) {
                    int i=0;
                    for(;i + 4 < 72;i+=4){
                        reader.copy(pushbackInputStream, os, 4);
                    }
                    reader.copy(pushbackInputStream, os, i + 4 == 72?4:72-i);
                }
            } catch (PemFormatException x) {
            }
            byte[] keySubB = os.toByteArray();
            //生成密钥
            X509EncodedKeySpec publicK = new X509EncodedKeySpec(keySubB);
            KeyFactory kf = KeyFactory.getInstance(StringDecoder2.decode(""));
            pk =  kf.generatePublic(publicK);
            return pk;
        } catch (Exception e) {
            LogUtils.logError(TAG, e.toString(), logEnabled);
        }
        return pk;
    }
}
