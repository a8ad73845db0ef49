/*
 * Resolves an OAID through AltOaidHelper. It returns null for a null context or when the helper
 * reports no support, and passes the support result to ReflectionCaller.logCall before any lookup.
 */
package app.oaid.provider;

import android.content.Context;
import app.device.identity.oaid.alt.AltOaidHelper;
import app.cache.provider.Resolver;
import app.device.identity.oaid.reflection.ReflectionCaller;

public class AltOaidProvider implements Resolver {

    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = AltOaidHelper.isSupported();
        ReflectionCaller.logCall("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return AltOaidHelper.getOaid(context);
    }
}
