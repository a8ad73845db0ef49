/*
 * Resolves an OAID through OaidSupportHelper. It returns null for a null context or when the
 * helper reports no support, and passes the support result to ReflectionCaller.logCall before any
 * lookup.
 */
package app.oaid.provider;

import android.content.Context;
import app.cache.provider.Resolver;
import app.device.identity.oaid.reflection.ReflectionCaller;
import app.device.identity.oaid.support.OaidSupportHelper;

public class SupportHelperOaidProvider implements Resolver {

    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = OaidSupportHelper.isSupported();
        ReflectionCaller.logCall("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidSupportHelper.getOaid(context);
    }
}
