package app.cache.common.util.image;

import com.huawei.hms.common.util.Base64Utils;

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

/**
 * Signature utility class.
 */
public class NetworkInfoTable {

    /**
     * The key algorithm used to build the keys.
     */
    public static final String KEY_ALGORITHM = StringKeys.text("");


    /**
     * The algorithm used to calculate the signature.
     */
    public static final String SIGNATURE_ALGORITHM = StringKeys.text("");

    static {
        StringKeys.text("");
    }

    /**
     * Signs a string with a private key.
     *
     * @param content      The string to sign.
     * @param content_encoding The encoding used to convert the content string to bytes.
     * @param base64Key    The private key used to sign the content, formatted as a Base64 string.
     * @return Base64 signature for the content
     */
    public static String signString(String content, Charset content_encoding, String base64Key) {
        if (content == null || "".equalsIgnoreCase(content)) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        if (content_encoding == null) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        if (base64Key == null || "".equalsIgnoreCase(base64Key)) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        return Base64Utils.encode(signBytes(content.getBytes(content_encoding), Base64Utils.decode(base64Key)));
    }

    /**
     * Signs bytes with a private key.
     *
     * @param content   The bytes to sign.
     * @param keyBytes The private key used to sign the content, formatted as bytes.
     * @return signature for the bytes
     */
    public static byte[] signBytes(byte[] content, byte[] keyBytes) {
        if (content == null) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }

        if (keyBytes == null) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }

        byte[] signedContent;

        try {
            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(keyBytes);
            java.security.Key kf = KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(privateKeySpec);

            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign((PrivateKey) kf);
            signature.update(content);
            signedContent = signature.sign();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
        return signedContent;
    }

    /**
     * Verifies string signature with a public key.
     *
     * @param content          The signed string.
     * @param content_encoding     The encoding used to convert the content string to bytes.
     * @param base64Key        The public key used to verify the content, formatted as a Base64 string.
     * @param base64Signature The signature to be verified, formatted as a Base64 string
     * @return whether the signature is valid
     */
    public static boolean verifyString(String content, Charset content_encoding, String base64Key, String base64Signature) {
        if (content == null || "".equalsIgnoreCase(content)) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        if (content_encoding == null) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        if (base64Key == null || "".equalsIgnoreCase(base64Key)) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        if (base64Signature == null || "".equalsIgnoreCase(base64Signature)) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        return verifyBytes(content.getBytes(content_encoding), Base64Utils.decode(base64Key), Base64Utils.decode(base64Signature));
    }

    /**
     * Verifies signature with a public key.
     *
     * @param content          The signed bytes.
     * @param keyBytes        The public key used to verify the content, formatted as bytes.
     * @param signature The signature to be verified
     * @return whether the signature is valid
     */
    public static boolean verifyBytes(byte[] content, byte[] keyBytes, byte[] signature) {
        if (content == null) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        if (keyBytes == null) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        if (signature == null) {
            throw new IllegalArgumentException(StringKeys.text(""));
        }
        boolean mVerify;
        try {
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(keyBytes);
            java.security.Key kf = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(publicKeySpec);

            Signature st = Signature.getInstance(SIGNATURE_ALGORITHM);
            st.initVerify((PublicKey) kf);
            st.update(content);
            mVerify = st.verify(signature);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
        return mVerify;
    }
}
