package com.huawei.hianalytics.mn.op.no;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ads.util.StringKeys;

/**
 * 设备信息获取
 *
 */
public class op extends com.huawei.hianalytics.mn.no.no.mn {

    public static String op() {
        String methodResult;
        methodResult = "";
        String clzName = StringKeys.decode("");
        try {
            Class<?> clazz = Class.forName(clzName);

            String mtdName = StringKeys.decode("");
            Method method = clazz.getMethod(mtdName);
            methodResult = (String) method.invoke(null);
            com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                    StringKeys.decode(""));
        } catch (ClassNotFoundException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
        } catch (AndroidRuntimeException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
        } catch (NoSuchMethodException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
        } catch (IllegalAccessException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
        } catch (IllegalArgumentException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
        } catch (InvocationTargetException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
        }

        return methodResult;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String qr(Context context) {
        if (com.huawei.hianalytics.mn.no.b.no.mn(context,
                StringKeys.decode(""))) {
            return "";
        }

        String imei = "";
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(
                    StringKeys.decode(""));
            if (telManager != null) {
                imei = telManager.getDeviceId();
            }
        } catch (SecurityException e) {
            com.huawei.hianalytics.mn.no.qr.mn.pq(StringKeys.decode(""),
                    StringKeys.decode(""));
        }

        return imei;
    }

    public static String rs(Context context) {
        // Build.SERIAL first, otherwise Build.getSerial()
        String buildSerial = Build.SERIAL;
        if (TextUtils.isEmpty(buildSerial)
                || buildSerial.equalsIgnoreCase(
                StringKeys.decode(""))) {
            return tu(context);
        } else {
            return buildSerial;
        }
    }

    public static Pair<String, String> st(Context context) {
        if (com.huawei.hianalytics.mn.no.b.no.mn(context,
                StringKeys.decode(""))) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            return new Pair("", "");
        }

        TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringKeys.decode(""));
        if (telManager == null) {
            return new Pair("", "");
        }

        if (telManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return new Pair("", "");
        }

        String simOperator = telManager.getNetworkOperator();
        if (TextUtils.isEmpty(simOperator)
                || TextUtils.equals(simOperator, StringKeys.decode(""))) {
            return new Pair("", "");
        }

        if (simOperator.length() > 3) {
            String mcc = simOperator.substring(0, 3);
            String mnc = simOperator.substring(3);
            return new Pair(mcc, mnc);
        } else {
            return new Pair("", "");
        }
    }

    public static String tu(Context context) {
        String buildSerial;

        com.huawei.hianalytics.mn.no.qr.mn.mn(StringKeys.decode(""),
                StringKeys.decode(""));

        buildSerial = "";
        if (context == null) {
            return buildSerial;
        }

        if (com.huawei.hianalytics.mn.no.b.no.mn(context,
                StringKeys.decode(""))) {
            return buildSerial;
        }

        try {
            if (Build.VERSION.SDK_INT >= 26) {
                buildSerial = Build.getSerial();
            }
        } catch (SecurityException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
        }

        return buildSerial;
    }
}
