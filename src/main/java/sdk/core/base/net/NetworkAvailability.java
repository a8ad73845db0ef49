package sdk.core.base.net;

/**
 * Written from its callers.
 */
public class NetworkAvailability {

    public static boolean isNetworkAvailable(android.content.Context arg0) {
        return sdk.device.core.util.ConnectivityChecks.isNetworkAvailable(arg0);
    }
}
