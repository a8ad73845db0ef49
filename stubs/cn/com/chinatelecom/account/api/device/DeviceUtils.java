/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: request ids, the device id (kept in the app's preferences) and an IPv4 check. */
package cn.com.chinatelecom.account.api.device;

import android.content.Context;

import java.util.UUID;
import java.util.regex.Pattern;

public final class DeviceUtils {
    private static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)$");

    public static String generateUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static synchronized String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = LocalStore.loadString(context, "device_id", null);
        if (id == null) {
            id = generateUuid();
            LocalStore.saveString(context, "device_id", id);
        }
        return id;
    }

    public static boolean matchesPattern(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }
}
