/* Stand-in for the bundled JCore SDK's device description (cn.jiguang.device.DeviceInfo), missing from the tree:
 * the values DeviceRegister puts in the registration, read from the running device. */
package cn.jiguang.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.internal.JConstants;

public class DeviceInfo {
    public static String androidId;
    public static String appKey;
    public static String imei;
    public static String serialNumber;
    public static String uuid;
    public String apiLevel;
    public String brand;
    public String channel;
    public String language;
    public String manufacturer;
    public String model;
    public String osVersion;
    public String screenInfo;
    public String timezone;

    public static DeviceInfo fromContext(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.osVersion = Build.VERSION.RELEASE;
        info.apiLevel = String.valueOf(Build.VERSION.SDK_INT);
        info.model = Build.MODEL;
        info.manufacturer = Build.MANUFACTURER;
        info.brand = Build.BRAND;
        info.language = Locale.getDefault().toString();
        info.timezone = TimeZone.getDefault().getID();
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            info.screenInfo = dm.widthPixels + "*" + dm.heightPixels;
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            uuid = getDeviceId(context);
        }
        appKey = JConstants.APP_KEY;
        serialNumber = "";
        imei = "";
        return info;
    }

    /** A random id made once per install and kept. */
    public static String getDeviceId(Context context) {
        String id = SharedPrefs.get(context, ConfigEntry.stringLocalWithSuffix("uuid"));
        if (id == null) {
            id = UUID.randomUUID().toString();
            SharedPrefs.save(context, ConfigEntry.stringLocalWithSuffix("uuid").setValue(id));
        }
        return id;
    }
}
