/*
 * Resolves an OAID through OpenIdHelper, which is initialized with the first non-null context. It
 * then checks isEnabled before asking for the identifier, and returns null when there is no
 * context or the helper is not enabled.
 */
package app.oaid.provider;

import android.content.Context;
import app.cache.provider.Resolver;
import openid.api.OpenIdHelper;
import app.device.identity.oaid.reflection.ReflectionCaller;

public class CachedOaidProvider implements Resolver {

    /**
     * Set once init has run, so later calls on this instance skip OpenIdHelper.init.
     */
    public boolean initialized = false;

    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            OpenIdHelper.init(context);
            initialized = true;
        }
        boolean supported = OpenIdHelper.isEnabled();
        ReflectionCaller.logCall("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OpenIdHelper.getOaid(context);
    }
}
