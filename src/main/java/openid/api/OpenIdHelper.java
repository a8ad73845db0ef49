/*
 * Static facade around a provider that must be initialised first. init loads through
 * OpenIdClient.CacheOps.provider with the application context and stores the result as the enabled
 * flag. Every getter throws until init has run, and otherwise reads the named "OUID" or "OAID"
 * value through the same provider.
 */
package openid.api;

import android.content.Context;

import openid.ipc.OpenIdState;
import openid.ipc.OpenIdClient;

public class OpenIdHelper {

    public static boolean isEnabled() {
        if (!OpenIdState.initialized) {
            // Calling before init fails with an unchecked exception rather than returning the
            // default false.
            throw new RuntimeException("SDK Need Init First!");
        } else {
            return OpenIdState.enabled;
        }
    }

    public static String getOuid(Context context) {
        if (!OpenIdState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        } else {
            return OpenIdClient.CacheOps.provider.read(context.getApplicationContext(), "OUID");
        }
    }

    public static String getOaid(Context context) {
        if (!OpenIdState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        } else {
            return OpenIdClient.CacheOps.provider.read(context.getApplicationContext(), "OAID");
        }
    }

    public static void init(Context context) {
        OpenIdState.enabled = OpenIdClient.CacheOps.provider.load(context.getApplicationContext());
        // The load result is stored before initialized is set, so within one thread isEnabled
        // never sees the initialized flag without the result.
        OpenIdState.initialized = true;
    }
}
