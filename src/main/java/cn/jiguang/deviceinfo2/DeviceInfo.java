package cn.jiguang.deviceinfo2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.internal.JConstants;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class DeviceInfo {

    public static long getTimestamp(Context context) {
        try {
            Object obj = JCoreManager.onEvent(context, null, 20, null, null);
            if (obj instanceof Long) {
                return (Long) obj;
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    public static String getPushId(Context context) {
        try {
            Object obj = JCoreManager.onEvent(context, null, 6, null, null);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    public static String getAppKey(Context context) {
        try {
            Object obj = JCoreManager.onEvent(context, null, 4, null, null);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    public static String getAppName(Context context) {
        try {
            Object obj = JCoreManager.onEvent(context, StringKeys.decode(""), 8, null, null);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    public static String getRegistrationId(Context context) {
        try {
            Object obj = JCoreManager.onEvent(context, null, 7, null, null);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    public static String getTag(Context context) {
        try {
            Object obj = JCoreManager.onEvent(context, StringKeys.decode(""), 107, null, null);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public static boolean isEnabled(Context context) {
        try {
            Object obj = JCoreManager.onEvent(context, StringKeys.decode(""), 58, null, null);
            if (obj instanceof Boolean) {
                return (Boolean) obj;
            }
        } catch (Throwable e) {
        }
        return true;

    }

    public static int getMode(Context context) {
        try {
            Object obj = JCoreManager.onEvent(context, StringKeys.decode(""), 102, null, null);
            if (obj instanceof Integer) {
                return (Integer) obj;
            }
        } catch (Throwable e) {
        }
        return 1;
    }

    public static String getRegion(Context context) {
        try {
            Object obj = JCoreManager.onEvent(context, StringKeys.decode(""), 34, null, null);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    public static PackageInfo getPackageInfo3(Context context, String packageName, int flag) {
        if (context == null) {
            return null;
        }
        try {
            if (TextUtils.isEmpty(packageName) || flag < 0) {
                return null;
            }
            if (JConstants.SDK_VERSION_INT >= 332) {
                Object obj = JCoreManager.onEvent(context, StringKeys.decode(""), 99, null, null, packageName, flag);
                if (obj instanceof PackageInfo) {
                    return (PackageInfo) obj;
                }
            } else {
                return context.getPackageManager().getPackageInfo(packageName, flag);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public static JSONObject queryJsonInfo(Context context, JSONObject jsonObject, String method) {
        try {
            Object obj = JCoreManager.onEvent(context, StringKeys.decode(""), 26, null, null, jsonObject, method);
            if (obj instanceof JSONObject) {
                return (JSONObject) obj;
            }
        } catch (Throwable e) {
        }
        return new JSONObject();
    }
}
