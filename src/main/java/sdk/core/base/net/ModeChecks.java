package sdk.core.base.net;

/**
 * Written from its callers.
 */
public class ModeChecks {

    public static boolean isNetworkAvailable(android.content.Context arg0) {
        return sdk.device.core.util.ModeChecks.isNetworkAvailable(arg0);
    }
}
