/*
 * AES-CBC helpers that use a 16-character key and a second string, and exchange text as
 * single-line Base64. Both directions derive the IV the same way, so text encrypted with one pair
 * of arguments decrypts only with the same pair.
 */
package cn.jiguang.verifysdk.net;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app2.app.ads.util.StringDecoder2;

public class AesCbcCipher {
    public static String decryptCbc(String word2, String word3, String word4) throws Exception {
        if(word4==null){
            return null;
        }
       // A key of any length other than 16 characters, or any failure while decoding or
       // decrypting, gives null instead of an exception.
       try{ if(word4.length()==16){
            byte[] byteAESKey = word4.getBytes(StringDecoder2.decode(""));
            SecretKeySpec aesKey = new SecretKeySpec(byteAESKey, StringDecoder2.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder2.decode(""));
            // IV is taken from the hex digest of the second argument joined with the key
            byte[] sha = HashUtils.hashCharsHex(word3 + StringDecoder2.decode("") + word4).toLowerCase().substring(8, 24).getBytes();
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, aesKey, new IvParameterSpec(sha));
            // Flag 2 is Base64.NO_WRAP.
            byte[] result = cipher.doFinal(Base64.decode(word2, 2));
            return new String(result);
        }else{
            return null;
        }
    } catch(Exception e) {
            return null;
        }
    }

    public static String encryptCbc(String word2, String word3, String word4) throws Exception {
        String result=null;
        if (word4 == null) return result;
            // Unlike decryptCbc, this method lets cipher exceptions propagate to the caller.
            if(word4.length()==16){
            byte[] keyBytes = word4.getBytes();
            SecretKeySpec aesKey = new SecretKeySpec(keyBytes,StringDecoder2.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder2.decode(""));
            byte[] sha = HashUtils.hashCharsHex(word3+StringDecoder2.decode("")+word4).toLowerCase().substring(8, 24).getBytes();
            // Mode 1 is Cipher.ENCRYPT_MODE; the result is returned as single-line Base64.
            cipher.init(1,aesKey,new IvParameterSpec(sha));
               result = Base64.encodeToString(cipher.doFinal(word2.getBytes()),2);
            return result;
        }else{
            return result;
        }
    }
}
