package cn.jiguang.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Pair;

import cn.jiguang.command.ActionProxy;
import cn.jiguang.startup.ServiceBootstrap;
import cn.jiguang.control.AppConfig;
import cn.jiguang.util4.PackageUtils;
import cn.jiguang.log2.Logger2;
import cn.jiguang.stats.StatsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.strings.codec.StringDecoder2;

public final class DeviceInfoUtils {
    public static String getAppName(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int i8 = applicationInfo.labelRes;
            if (i8 == 0) {
                return applicationInfo.nonLocalizedLabel != null ? applicationInfo.nonLocalizedLabel.toString() : context.getPackageManager().getApplicationLabel(applicationInfo).toString();
            }
            return context.getString(i8);
        } catch (Exception e4) {
            Logger2.debugToFileWithThrowable(StringDecoder2.decode(""), StringDecoder2.decode(""), e4);
            return null;
        }
    }

    // Returns the label of the first known marker contained in the given string.
    public static String getRomName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String label;
        if (str.contains(StringDecoder2.decode(""))) {
            label = "";
        } else if (str.contains(StringDecoder2.decode(""))) {
            label = "";
        } else if (str.contains(StringDecoder2.decode(""))) {
            label = "";
        } else if (!str.contains(StringDecoder2.decode(""))
                && !str.contains(StringDecoder2.decode(""))) {
            if (str.contains(StringDecoder2.decode(""))) {
                label = "";
            } else if (str.contains(StringDecoder2.decode(""))) {
                label = "";
            } else if (str.contains(StringDecoder2.decode(""))) {
                label = "";
            } else if (str.contains(StringDecoder2.decode(""))) {
                label = "";
            } else if (!str.contains(StringDecoder2.decode(""))
                    && !str.contains(StringDecoder2.decode(""))) {
                if (!str.contains(StringDecoder2.decode(""))
                        && !str.contains(StringDecoder2.decode(""))) {
                    return "";
                }
                label = "";
            } else {
                label = "";
            }
        } else {
            label = "";
        }
        return StringDecoder2.decode(label);
    }

    public static JSONObject buildInfoJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            jSONObject.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            jSONObject2.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            jSONArray.put(jSONObject2);
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            jSONObject3.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            jSONArray.put(jSONObject3);
            jSONObject.put(StringDecoder2.decode(""), jSONArray);
            return jSONObject;
        } catch (JSONException e4) {
            Logger2.debugToFileWithThrowable(StringDecoder2.decode(""), StringDecoder2.decode(""), e4);
            return null;
        }
    }

    public static boolean isSameDay(long j7, long j9) {
        try {
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder2.decode(""));
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(StringDecoder2.decode(""));
            Long l2 = new Long(j7);
            Long l8 = new Long(j9);
            instance.setTime(simpleDateFormat.parse(simpleDateFormat.format(l2)));
            instance2.setTime(simpleDateFormat2.parse(simpleDateFormat2.format(l8)));
            return isSameDay(instance, instance2);
        } catch (Throwable unused) {
            return true;
        }
    }

    public static boolean isSameDay(Calendar calendar, Calendar calendar2) {
        return calendar == null || calendar2 == null || (calendar.get(0) == calendar2.get(0) && calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6));
    }

    public static JSONObject getStoredInfo(Context context) {
        try {
            Object invokeWithBundle = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (invokeWithBundle instanceof JSONObject) {
                return (JSONObject) invokeWithBundle;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static JSONObject buildAppStatusJson(Context context) {
        try {
            JSONObject jSONObject = new JSONObject();
            Pair versionInfo = AppConfig.getVersionInfo(context);
            jSONObject.put(StringDecoder2.decode(""), Long.toString(((Long) versionInfo.second).longValue()));
            jSONObject.put(StringDecoder2.decode(""), PackageUtils.getPackageName2(context));
            jSONObject.put(StringDecoder2.decode(""), getAppName(context));
            jSONObject.put(StringDecoder2.decode(""), ServiceBootstrap.startDate);
            jSONObject.put(StringDecoder2.decode(""), versionInfo.first);
            return jSONObject;
        } catch (JSONException e4) {
            Logger2.debugToFileWithThrowable(StringDecoder2.decode(""), StringDecoder2.decode(""), e4);
            return null;
        }
    }

    public static JSONObject getStoredConfig(Context context) {
        try {
            Object invokeWithBundle = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (invokeWithBundle instanceof JSONObject) {
                return (JSONObject) invokeWithBundle;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static JSONObject buildNetworkJson(Context context) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder2.decode(""), AppConfig.getAppKey(context) + StringDecoder2.decode("") + StatsHelper.getRegistrationId(context));
            return jSONObject;
        } catch (JSONException e4) {
            Logger2.debugToFileWithThrowable(StringDecoder2.decode(""), StringDecoder2.decode(""), e4);
            return null;
        }
    }
}
