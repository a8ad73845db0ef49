/*
 * Resolves an OAID through an IdSdkClient that is created and initialized on the first call with a
 * non-null context. The client and its init outcome are kept in fields, so later calls reuse them.
 */
package app.oaid.provider;

import android.content.Context;
import app.cache.provider.Resolver;
import app.device.identity.oaid.idsdk.IdSdkClient;
import app.device.identity.oaid.reflection.ReflectionCaller;

public class SdkOaidProvider implements Resolver {

    public IdSdkClient client;
    public boolean initialized = false;
    public boolean supported = false;

    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            client = new IdSdkClient();
            // Only an init return of 1 counts as supported, and this flag is not recomputed on
            // later calls.
            supported = client.init(context, null) == 1;
            initialized = true;
        }
        ReflectionCaller.logCall("getOAID", "isSupported", supported);
        // The client's own isSupported is checked on every call, but only once init has succeeded.
        if (!supported || !client.isSupported()) {
            return null;
        }
        return client.getOaid();
    }
}
