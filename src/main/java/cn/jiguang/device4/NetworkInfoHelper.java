/*
 * Reads the device's active connection and mobile carrier details through the platform
 * connectivity and telephony services and turns them into short labels and small integer classes.
 * Each public reader follows the same path: a report-policy check, then a permission check (except
 * the type-code reader), then a rate-limit check that returns the last stored value instead of
 * querying again, then a fresh query whose result is written to a static field. Those static
 * fields act as a process-wide cache shared by all callers, and clearCache resets only some of
 * them.
 */
package cn.jiguang.device4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import app.ads.util.StringKeys;
import cn.jiguang.log3.JLogger;
import cn.jiguang.rules.ActionPolicy;
import cn.jiguang.cache.DeviceUtils;

public class NetworkInfoHelper {
    /**
     * Last raw telephony network type; stays at its previous value when a query throws, and 0
     * means none was read.
     */
    public static int cachedNetworkTypeCode = 0;
    public static String cachedNetworkType = "";
    public static String cachedNetworkName = "";
    public static String cachedOperatorCode = "";
    public static String cachedOperatorName = "";

    /**
     * Composes the two steps below: the label from getNetworkType3 is mapped to 0–5, so any
     * unmatched label, or an empty one, gives 0.
     */
    public static int getNetworkClass(Context context) {
        return parseNetworkClass(getNetworkType3(context));
    }

    public static String getNetworkType3(Context mContext) {
        // Both report policy 1504 and the permission must hold; otherwise a fixed decoded fallback
        // is returned and the cache is left untouched.
        if (ActionPolicy.getInstance().canReport(1504) && DeviceUtils.hasPermission(mContext, StringKeys.decode(""))) {
            if (RateLimiter.isLimited(StringKeys.decode(""))) {
                return cachedNetworkType;
            }
            // Default label used when the context is null, no network is active or the type is
            // neither Wi‑Fi nor mobile.
            String res = StringKeys.decode("");
            if (mContext == null) {
                return res;
            }
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(StringKeys.decode(""));
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    // ConnectivityManager types: 1 is Wi‑Fi and 0 is mobile, whose subtype is
                    // further bucketed by getSubtypeName.
                    if (networkInfo.getType() == 1) {
                        res = StringKeys.decode("");
                    } else if (networkInfo.getType() == 0) {
                        res = getSubtypeName(networkInfo.getSubtype());
                    }
                }
                JLogger.debug(StringKeys.decode(""), StringKeys.decode(""));
            } catch (Throwable e) {
                JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            }
            // The cache is written even after an exception, so it then holds the default label.
            cachedNetworkType = res;
            return res;
        }
        return StringKeys.decode("");
    }

    public static String getNetworkName(Context mContext) {
        if (ActionPolicy.getInstance().canReport(1504) && DeviceUtils.hasPermission(mContext, StringKeys.decode(""))) {
            // This reader passes its own interval of 600000 to the limiter instead of the default
            // used elsewhere.
            if (RateLimiter.isLimited(StringKeys.decode(""), 600000L)) {
                return cachedNetworkName;
            }
            try {
                ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(StringKeys.decode(""));
                NetworkInfo info = manager.getActiveNetworkInfo();
                // No active network returns a fallback without touching the cache, so a later
                // limited call still sees the older name.
                if (info == null) {
                    return StringKeys.decode("");
                }

                String net_class = info.getTypeName();
                String net_sub_class = info.getSubtypeName();
                if (net_class == null) {
                    net_class = StringKeys.decode("");
                } else if (!HashUtil.isBlank(net_sub_class)) {
                    net_class = net_class + StringKeys.decode("") + net_sub_class;
                }

                cachedNetworkName = net_class.toLowerCase();
                JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + cachedNetworkName);
            } catch (Throwable e) {
                JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                // On failure the cache keeps its previous value, but this call returns a fallback
                // rather than that value.
                return StringKeys.decode("");
            }
            return cachedNetworkName;
        }
        return "";
    }

    public static String getNetworkOperatorCode(Context context, boolean force) {
        // Passing force as true skips the report policy (1506) but never the permission check.
        if (!force && !ActionPolicy.getInstance().canReport(1506)) {
            return "";
        }
        if (!DeviceUtils.hasPermission(context, StringKeys.decode(""))) {
            return "";
        }
        if (RateLimiter.isLimited(StringKeys.decode(""))) {
            return cachedOperatorCode;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringKeys.decode(""));
            // On an exception this line is skipped, so the previous cached code is returned.
            cachedOperatorCode = telephonyManager.getNetworkOperator();
            JLogger.debug(StringKeys.decode(""), StringKeys.decode(""));
        } catch (Throwable e) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return cachedOperatorCode;
    }

    public static String getNetworkOperatorName2(Context context, boolean force) {
        // Same gating as the operator-code reader, with report policy 1507 in place of 1506.
        if (!force && !ActionPolicy.getInstance().canReport(1507)) {
            return "";
        }
        if (!DeviceUtils.hasPermission(context, StringKeys.decode(""))) {
            return "";
        }
        if (RateLimiter.isLimited(StringKeys.decode(""))) {
            return cachedOperatorName;
        }
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(StringKeys.decode(""));
            cachedOperatorName = mTelephonyManager.getNetworkOperatorName();
            JLogger.debug(StringKeys.decode(""), StringKeys.decode(""));
        } catch (Throwable e) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return cachedOperatorName;
    }

    public static String getSimStateForSlot(Context context, int slot) {
        // Starts from the connection label and only falls back to the reflective lookup when that
        // label is empty or equals one specific decoded value.
        String result = getNetworkType3(context);
        JLogger.verbose(StringKeys.decode(""), StringKeys.decode("") + result);
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringKeys.decode(""))) {
            try {
                // Falls back to a reflective TelephonyManager lookup for the given slot
                Class<TelephonyManager> telephonyClass = TelephonyManager.class;
                Object[] args = new Object[]{slot};
                // Invokes a static TelephonyManager method by name with the slot as its single int
                // argument; a null or non-Integer result fails the unboxing below and lands in the
                // empty catch.
                Object value = ReflectUtil.invokeStatic(telephonyClass, StringKeys.decode(""), args, new Class[]{int.class});
                int state = (Integer) value;
                // States 0 to 3 each map to their own label; any other integer leaves the earlier
                // result unchanged.
                if (state == 0) {
                    result = StringKeys.decode("");
                } else if (state == 1) {
                    result = StringKeys.decode("");
                } else if (state == 2) {
                    result = StringKeys.decode("");
                } else if (state == 3) {
                    result = StringKeys.decode("");
                }
                JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + result);
            } catch (Exception e) {
            }
        }
        // An empty result at this point, for example after the reflective call threw, becomes a
        // fixed decoded default.
        return TextUtils.isEmpty(result) ? StringKeys.decode("") : result;
    }

    /**
     * Resets three of the five cached fields; cachedNetworkName and cachedNetworkTypeCode keep
     * their values.
     */
    public static void clearCache() {
        cachedOperatorCode = "";
        cachedNetworkType = "";
        cachedOperatorName = "";
    }

    public static int parseNetworkClass(String subTypeName) {
        if (!TextUtils.isEmpty(subTypeName)) {
            // Only this first comparison ignores case; the others need an exact match, so a label
            // differing only in case returns 0.
            if (StringKeys.decode("").equalsIgnoreCase(subTypeName)) {
                return 1;
            } else {
                if (StringKeys.decode("").equals(subTypeName)) {
                    return 2;
                } else {
                    if (StringKeys.decode("").equals(subTypeName)) {
                        return 3;
                    } else {
                        if (StringKeys.decode("").equals(subTypeName)) {
                            return 4;
                        } else {
                            return StringKeys.decode("").equals(subTypeName) ? 5 : 0;
                        }
                    }
                }
            }
        } else {
            return 0;
        }
    }

    public static String getSubtypeName(int networkType) {
        JLogger.verbose(StringKeys.decode(""), StringKeys.decode("") + networkType);
        // Groups TelephonyManager network-type codes into a few generation labels, for example
        // codes 1, 2, 4, 7 and 11 share one label while 13 stands alone.
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return StringKeys.decode("");
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return StringKeys.decode("");
            case 13:
                return StringKeys.decode("");
            default:
                // Codes 16 to 20 are resolved in this nested switch, with 18 and 19 sharing one
                // label; every other code, including 0, gets the final default.
                switch (networkType) {
                    case 16:
                        return StringKeys.decode("");
                    case 17:
                        return StringKeys.decode("");
                    case 18:
                    case 19:
                        return StringKeys.decode("");
                    case 20:
                        return StringKeys.decode("");
                    default:
                        return StringKeys.decode("");
                }
        }
    }

    public static String getNetworkClassName(int networkType) {
        JLogger.verbose(StringKeys.decode(""), StringKeys.decode("") + networkType);
        String name = "";
        // A separate, coarser grouping from getSubtypeName: codes 4, 5, 6, 7, 12 and 14 share one
        // label, 13 has its own, and everything else, such as 3 or 20, falls to the default.
        switch (networkType) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 12:
            case 14:
                name = StringKeys.decode("");
                break;
            case 13:
                name = StringKeys.decode("");
                break;
            default:
                name = StringKeys.decode("");
        }

        JLogger.verbose(StringKeys.decode(""), StringKeys.decode("") + name);
        return name;
    }

    public static int getNetworkTypeCode(Context context) {
        try {
            // Unlike the other readers, this path checks no permission; only the report policy and
            // the rate limit gate it.
            if (!ActionPolicy.getInstance().canReport(1504)) {
                return 0;
            }
            if (RateLimiter.isLimited(StringKeys.decode(""))) {
                return cachedNetworkTypeCode;
            }
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(StringKeys.decode(""));
            // Stores the telephony network-type code, which getSubtypeName or getNetworkClassName
            // can then map to a label.
            cachedNetworkTypeCode = mTelephonyManager.getNetworkType();
            JLogger.debug(StringKeys.decode(""), StringKeys.decode(""));
        } catch (Throwable e) {
            // Any failure, including a null context, is logged and returns 0 while the cached code
            // keeps its earlier value.
            Log.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return 0;
        }
        return cachedNetworkTypeCode;
    }
}
