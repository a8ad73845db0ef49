package app.common.util;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import app.ads.util.StringKeys;

public class FilterViewHolder {

    /**密钥算法*/
    public static final String KEY_ALGORITHM = StringKeys.decode("");
    /**签名算法*/
    public static final String SIGNATURE_ALGORITHM = StringKeys.decode("");

    static {
        StringKeys.decode("");
    }

    public static String sign(String content, Charset charset, String privateKey) {
        if(content==null||"".equalsIgnoreCase(content))
            throw new IllegalArgumentException(StringKeys.decode(""));
        if(charset==null)
            throw new IllegalArgumentException(StringKeys.decode(""));
        if(privateKey==null||"".equalsIgnoreCase(privateKey))
            throw new IllegalArgumentException(StringKeys.decode(""));
        byte[] data = signBytes(content.getBytes(charset), Base64Util.decode(privateKey));
        return Base64Util.encode(data);
    }

    public static byte[] signBytes(byte[] content, byte[] privateKey) {
        if(content==null)
            throw new IllegalArgumentException(StringKeys.decode(""));
        if(privateKey==null)
            throw new IllegalArgumentException(StringKeys.decode(""));
        try {
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey finalKey = keyFactory.generatePrivate(spec);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(finalKey);
            signature.update(content);
            return signature.sign();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean verify(String content, Charset charset, String publicKey, String sign) {
        if(content==null||"".equalsIgnoreCase(content))
            throw new IllegalArgumentException(StringKeys.decode(""));
        if(charset==null)
            throw new IllegalArgumentException(StringKeys.decode(""));
        if(publicKey==null||"".equalsIgnoreCase(publicKey))
            throw new IllegalArgumentException(StringKeys.decode(""));
        if(sign==null||"".equalsIgnoreCase(sign))
            throw new IllegalArgumentException(StringKeys.decode(""));
        return verifyBytes(content.getBytes(charset), Base64Util.decode(publicKey), Base64Util.decode(sign));
    }

    public static boolean verifyBytes(byte[] data, byte[] publicKey, byte[] sign) {
        if(data==null)
            throw new IllegalArgumentException(StringKeys.decode(""));
        if(publicKey==null)
            throw new IllegalArgumentException(StringKeys.decode(""));
        if(sign==null)
            throw new IllegalArgumentException(StringKeys.decode(""));
        try {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PublicKey finalKey = keyFactory.generatePublic(spec);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(finalKey);
            signature.update(data);
            return signature.verify(sign);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }
}
