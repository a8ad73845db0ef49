package app.net.signing;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.ads.util.StringKeys;

import app.common.util.Base64Util;

public class RsaCipher
{
    private static final String ENCODING = StringKeys.decode("");

    public static String decrypt(final String input, final String publicKey)
    {
        String out = null;
        if (publicKey != null) try
        {
            final byte[] data = Base64.decode(input, Base64.DEFAULT);
            final String algorithm = StringKeys.decode("");
            final KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            final byte[] byteKey = Base64.decode(publicKey, Base64.DEFAULT);
            final X509EncodedKeySpec x509publicKey = new X509EncodedKeySpec(byteKey);
            final RSAPublicKey gviPublicKey = (RSAPublicKey) keyFactory.generatePublic(x509publicKey);
            final String transform = StringKeys.decode("");
            final Cipher cipher = Cipher.getInstance(transform);
            cipher.init(Cipher.DECRYPT_MODE, gviPublicKey);
            final byte[] plain = cipher.doFinal(data);
            out = new String(plain, ENCODING);
        }
        catch (Exception ignore)
        {
            ;
        }
        return out;
    }

    public static String encrypt(final String input, final String publicKey)
    {
        String out = null;
        if (publicKey != null) try
        {
            final String algorithm = StringKeys.decode("");
            final KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            final byte[] byteKey = Base64.decode(publicKey, Base64.DEFAULT);
            final X509EncodedKeySpec x509publicKey = new X509EncodedKeySpec(byteKey);
            final RSAPublicKey gviPublicKey = (RSAPublicKey) keyFactory.generatePublic(x509publicKey);
            final String transform = StringKeys.decode("");
            final Cipher cipher = Cipher.getInstance(transform);
            cipher.init(Cipher.ENCRYPT_MODE, gviPublicKey);
            final byte[] plain = cipher.doFinal(input.getBytes());
            out = Base64Util.encode(plain);
        }
        catch (Exception ignore)
        {
            ;
        }
        return out;
    }
}
