/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: the network in use (read through the system services), a carrier host override and the server's nonce. */
package cn.com.chinatelecom.account.api.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkUtils {
    /** The nonce the server last sent. */
    public static volatile String nonce;
    /** A host that takes the place of the default host (none unless set). */
    private static volatile String carrier;
    /** The address that hands out the server's time (none unless set). */
    private static volatile String token;

    public static String getCarrier() { return carrier; }
    public static void setCarrier(String host) { carrier = host; }
    public static String getToken() { return token; }
    public static void setToken(String url) { token = url; }

    private static NetworkInfo active(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isMobile(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getNetworkTypeChecked(Context context) {
        return context == null ? "none" : getNetworkTypeName(context);
    }

    /** The SIM's operator (MCC+MNC) or empty. */
    public static String getOperatorLabel(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            return op == null ? "" : op;
        } catch (Throwable t) {
            return "";
        }
    }
}
