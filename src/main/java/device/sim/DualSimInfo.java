/*
 * Works out how many SIM slots the device reports and, when there are two or more, reads one
 * device identifier per slot from TelephonyManager. The constructor sets simCount once, and
 * isDualSim and getDeviceIds both read it. API 23 and later use getPhoneCount and the indexed
 * getDeviceId directly. Older versions use SubscriptionManager's maximum active subscription count
 * and reach getDeviceId(int) by reflection.
 */
package device.sim;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class DualSimInfo {

    public final TelephonyManager telephonyManager;

    /**
     * 综合方法获取双卡数量
     */
    public final int simCount;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public DualSimInfo(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (Build.VERSION.SDK_INT >= 23) {
            simCount = telephonyManager.getPhoneCount();
        } else {
            int max;
            try {
                max = SubscriptionManager.from(context).getActiveSubscriptionInfoCountMax();
            } catch (Error e) {
                // Any Error here, such as a linkage error where this API is missing, leaves
                // simCount at -1, so isDualSim reports false.
                max = -1;
            }
            simCount = max;
        }
    }

    public final boolean isDualSim() {
        return simCount > 1;
    }

    public final List<String> getDeviceIds() {
        // One, zero or -1 slots return null, not an empty list.
        if (simCount > 1) {
            final ArrayList<String> list = new ArrayList<>(simCount);
            if (Build.VERSION.SDK_INT >= 23) {
                for (int i = 0; i < simCount; i++) {
                    list.add(telephonyManager.getDeviceId(i));
                }
            } else {
                // If reflection fails partway, the list is returned holding only the IDs read so
                // far, possibly none.
                try {
                    final Method method = TelephonyManager.class.getMethod("getDeviceId", int.class);
                    for (int i = 0; i < simCount; i++) {
                        list.add((String) method.invoke(telephonyManager, i));
                    }
                } catch (Exception ignored) {
                }
            }
            return list;
        }
        return null;
    }

}
