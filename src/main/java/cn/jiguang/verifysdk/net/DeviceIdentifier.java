package cn.jiguang.verifysdk.net;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.ads.util.StringKeys;

public class DeviceIdentifier {

    /**
     * 获取设备ID
     */
    public static String getDeviceId(Context context) {
        return getDeviceIdOrDefault(context, StringKeys.decode(""));
    }


    /**
     * 按照厂商和版本获取设备ID，允许定制默认值
     */
    public static String getDeviceIdOrDefault(Context context, String defaultVal) {
        String ret;
        //判断sdk版本是否为5.1及以上
        if (Build.VERSION.SDK_INT >= 22) {
            ret = getIdForSdkVersion(context, defaultVal);
        } else {
            ret = getIdLegacy(context, defaultVal);
        }

        Logger2.debug2(StringKeys.decode(""), StringKeys.decode("") + ret);
        return !TextUtils.isEmpty(ret) ? ret : defaultVal;
    }

    /**
     * 从Provider查询ID
     */
    public static String queryIdFromProvider(Context context, String defaultVal) {
        String ret = null;
        Cursor cursor = null;
        Integer subId = DeviceUtils.getSubscriptionSlot(context, false);
        if (subId == null || -1 == subId) {
            return defaultVal;
        }
        try {
            Uri uri = Uri.parse(StringKeys.decode(""));
            cursor = context.getContentResolver().query(uri,
                    new String[]{StringKeys.decode("")},
                    StringKeys.decode(""), new String[]{String.valueOf(subId)}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ret = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
                    Logger2.debug2(StringKeys.decode(""),
                            StringKeys.decode("") + ret + StringKeys.decode("") + subId);
                }

            }
        } catch (Throwable t) {
            Logger2.warn2(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return !TextUtils.isEmpty(ret) ? ret : defaultVal;
    }

    /**
     * 从Telephony获取ID
     */
    public static String getIdFromTelephony(Context context, String defaultValue) {
        String id = null;
        try {
            TelephonyManager telMgr = (TelephonyManager) context
                    .getSystemService(StringKeys.decode(""));
            Class<?> clazz = TelephonyManager.class;
            Method getSubscriberId = clazz.getMethod(StringKeys.decode(""));
            id = (String) getSubscriberId.invoke(telMgr);
            Logger2.debug2(StringKeys.decode(""), StringKeys.decode("") + id);
        } catch (Throwable e) {
            Logger2.warn2(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        return !TextUtils.isEmpty(id) ? id : defaultValue;
    }

    /**
     * 根据SDK版本获取设备ID
     */
    public static String getIdForSdkVersion(Context context, String defaultValue){
        boolean isBrand = DeviceUtils.isBrandDevice();

        if (isBrand) {
            /* 顺序为：provider > telephony > slot */
            return getIdSimFirst(context, defaultValue);
        } else {
            /* 顺序为：slot -> provider -> telephony */
            return getIdTelephonyFirst(context,defaultValue);
        }
    }

    /**
     * provider > telephony > slot
     */
    public static String getIdSimFirst(Context context,String defaultValue){
        String ret = getIdFromProvider(context,defaultValue);
        if (ret == null || ret.equals(defaultValue)) {
            ret = getIdFromTelephony(context,defaultValue);
            if (ret == null || ret.equals(defaultValue)) {
                ret = getIdFromSlot(context,defaultValue);
            }
        }
        return ret;
    }

    /**
     * slot -> provider -> telephony
     */
    public static String getIdTelephonyFirst(Context context, String defaultValue){
        String ret = getIdFromSlot(context,defaultValue);
        if (ret == null || ret.equals(defaultValue)) {
            ret = getIdFromProvider(context,defaultValue);
            if (ret == null || ret.equals(defaultValue)) {
                ret = getIdFromTelephony(context,defaultValue);
            }
        }
        return ret;
    }

    /**
     * 从Provider获取
     */
    public static String getIdFromProvider(Context context, String defaultVal) {
        return queryIdFromProvider(context, defaultVal);
    }

    /**
     * 从Slot获取
     */
    public static String getIdFromSlot(Context context,String defaultValue){
        Integer intSubId = DeviceUtils.getSubscriptionSlot(context, false);
        int slot = DeviceUtils.resolveSimSlot(context,intSubId);
        if (slot >= 0) {
            return String.valueOf(slot);
        }

        return defaultValue;
    }

    /**
     * 低版本的判断获取
     */
    public static String getIdLegacy(Context context, String defaultValue) {
        String ret;

        //从Telephony获取 set到ret
        ret = getIdFromTelephony(context,defaultValue);

        return ret;
    }
}
