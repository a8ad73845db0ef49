package app.sdk.device;

/**
 * Written from its callers.
 */
public class DeviceInfo {

    public static boolean isConnected(android.content.Context arg0) {
        return app.sdk.common.ModeChecks.isNetworkAvailable(arg0);
    }

    public static void initialize(Object arg0) {
    }

    /** Whether the active network is a Wi-Fi one. */
    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == android.net.ConnectivityManager.TYPE_WIFI;
    }

    /** The Wi-Fi the device is on, as its SSID and BSSID (as a scan lists them); null when unknown. */
    @SuppressWarnings("deprecation")
    public static String getWifiId(android.content.Context context) {
        android.net.wifi.WifiManager manager = (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        return info == null ? null : info.getSSID() + app.ads.util.StringKeys.decode("") + info.getBSSID();
    }
}
