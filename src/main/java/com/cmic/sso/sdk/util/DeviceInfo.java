package com.cmic.sso.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.util.strings.decoder.StringDecoder2;

public class DeviceInfo {

    public static String getSystemVersion() {
        return StringDecoder2.decode("") + Build.VERSION.RELEASE;
    }

    public static String getActiveNetworkExtraInfo(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(StringDecoder2.decode(""));
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return networkInfo != null ? networkInfo.getExtraInfo() : "";
    }

    // Invokes a hidden ConnectivityManager method by reflection and returns its boolean result.
    public static boolean isConnectivityFlagSet(Context context, ConnectivityManager connectivityManager) {
        try {
            String imsi = CarrierInfo.getInstance(context).getImsi(false);
            if (TextUtils.isEmpty(imsi)) {
                return false;
            }
            Method declaredMethod = ConnectivityManager.class.getDeclaredMethod(StringDecoder2.decode(""));
            declaredMethod.setAccessible(true);
            boolean result = (Boolean) declaredMethod.invoke(connectivityManager);
            LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + result);
            return result;
        } catch (Exception e) {
            LogUtil.error(StringDecoder2.decode(""), StringDecoder2.decode(""));
            e.printStackTrace();
        }
        return false;
    }

    public static int getNetworkType(Context ctx) {
        int netWorkType = 0;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getApplicationContext().getSystemService(StringDecoder2.decode(""));
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                switch (activeNetInfo.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        boolean granted = PermissionChecker2.hasPermission(ctx, StringDecoder2.decode(""));
                        LogUtil.error(StringDecoder2.decode(""), StringDecoder2.decode("") + granted);
                        if (granted) {
                            if (isConnectivityFlagSet(ctx, connectivityManager)) {
                                LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                                netWorkType = 3;
                            } else {
                                netWorkType = 2;
                            }
                        } else {
                            netWorkType = 2;
                        }

                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        LogUtil.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        netWorkType = 1;
                        break;
                    default:
                        break;

                }
            }
        } catch (Exception e) {
        }
        return netWorkType;
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static boolean hasSim(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(StringDecoder2.decode(""));
        return tm == null || TelephonyManager.SIM_STATE_ABSENT != tm.getSimState();
    }

    public static boolean isTargetManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        LogUtil.error(StringDecoder2.decode(""), manufacturer);
        return StringDecoder2.decode("").equalsIgnoreCase(manufacturer);
    }

    public static boolean isSdkAtMost28() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    }
}
