/* Stand-in for the vivo push SDK's app helper (com.vivo.push.util.z), missing from the tree: the value a report
 * names the app by (as AppUtils2.getPackageValue), and the push service's public key that pushed messages are
 * signed with, kept Base64 (X.509) in the SDK's settings once the service handed it down; null before that, so
 * that no message passes the signature check. */
package com.vivo.push.util;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public class z {
    public static String b(Context context, String packageName) {
        return AppUtils2.getPackageValue(context, packageName);
    }

    public static PublicKey c(Context context) {
        String encoded = PreferenceStore.getInstance(context).getString("push_public_key");
        if (encoded == null) {
            return null;
        }
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(encoded, Base64.NO_WRAP)));
        } catch (Exception e) {
            return null;
        }
    }
}
