/* Stand-in for the vivo push SDK's signature check (com.vivo.push.util.SignatureUtils), missing from the tree:
 * whether the signature was made over the data with the private key of the given public key (SHA-256 with RSA). */
package com.vivo.push.util;

import java.security.PublicKey;
import java.security.Signature;

public class SignatureUtils {
    public static boolean verify(byte[] data, PublicKey publicKey, byte[] signature) {
        if (data == null || publicKey == null || signature == null) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(publicKey);
            verifier.update(data);
            return verifier.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }
}
