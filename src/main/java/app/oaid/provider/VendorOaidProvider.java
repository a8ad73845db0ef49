/*
 * Resolves an OAID through VendorOaidHelper, whose support check also takes the context. It
 * returns null for a null context or no support, and passes the check result to
 * ReflectionCaller.logCall first.
 */
package app.oaid.provider;

import android.content.Context;
import app.cache.provider.Resolver;
import app.device.identity.oaid.reflection.ReflectionCaller;
import app.device.identity.oaid.vendor.VendorOaidHelper;

public class VendorOaidProvider implements Resolver {

    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = VendorOaidHelper.isSupported(context);
        ReflectionCaller.logCall("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return VendorOaidHelper.getOaid(context);
    }
}
