package app.util3;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.ads.util.StringKeys;

import java.util.HashMap;
import java.util.Locale;

public class SimOperatorInfo {
    // "" = not looked up yet, null = looked up but not available
    public static String simOperator = "";

    public static String simOperatorOf(Context context) {
        if (simOperator == null) {
            return "";
        }
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        refreshOperators(context);
        return simOperator;
    }

    public static boolean hasSimInfo(Context context) {
        return !TextUtils.isEmpty(simOperatorOf(context));
    }

    public static String cachedSimOperator() {
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        return "";
    }

    public static String networkOperator = "";
    public static final String unknownKey = StringKeys.get("");
    public static final HashMap<String, String> countryMap = new HashMap<>();

    static {
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
        countryMap.put(StringKeys.get(""), StringKeys.get(""));
    }

    public static void refreshOperators(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringKeys.get(""));
        try {
            simOperator = telephonyManager.getSimOperator();
            networkOperator = telephonyManager.getNetworkOperator();
            if (TextUtils.isEmpty(simOperator)) {
                simOperator = null;
            }
            if (TextUtils.isEmpty(networkOperator)) {
                networkOperator = null;
            } else {
                networkOperator.substring(0, 3);
            }
        } catch (Exception unused) {
        }
    }

    public static String getNetworkCountry(Context context) {
        return lookupCountry(context, cachedNetworkOperator());
    }

    public static String cachedNetworkOperator() {
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        }
        return "";
    }

    public static String networkOperatorOf(Context context) {
        if (networkOperator == null) {
            return "";
        }
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        }
        refreshOperators(context);
        return networkOperator;
    }

    public static String getSimCountryCached(Context context) {
        return lookupCountry(context, cachedSimOperator());
    }

    public static boolean isEmptyOperator(String str) {
        if (str == null) {
            return true;
        }
        return str.equals("") || str.toLowerCase(Locale.US).contains(StringKeys.get(""));
    }

    public static String getSimCountry(Context context) {
        return lookupCountry(context, fetchSimOperator(context));
    }

    public static String fetchSimOperator(Context context) {
        return simOperatorOf(context);
    }

    public static boolean isDomesticSim(Context context) {
        String simOperatorOf = simOperatorOf(context);
        if (isEmptyOperator(simOperatorOf)) {
            return false;
        }
        return simOperatorOf.startsWith(unknownKey);
    }

    // Looks up the mapping by the first three digits (MCC) of the operator code
    public static String lookupCountry(Context context, String str) {
        if (TextUtils.isEmpty(str) || str.length() < 3) {
            return "";
        }
        return countryMap.get(str.substring(0, 3));
    }

    public static boolean hasSim(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringKeys.get(""));
        boolean z = true;
        try {
            if (telephonyManager.getSimState() == 1) {
                z = false;
            }
        } catch (IllegalStateException | SecurityException unused) {
        }
        return z;
    }

    public static String fetchNetworkCountry(Context context) {
        return lookupCountry(context, fetchNetworkOperator(context));
    }

    public static String fetchNetworkOperator(Context context) {
        return networkOperatorOf(context);
    }
}
