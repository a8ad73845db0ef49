/*
 * Uses the "phone_msim" system service and reflection on MSimTelephonyManager to read device IDs
 * for slots 0 and 1. The constructor records the class and asks whether multi-SIM is enabled.
 * simState is 1 when it is enabled, 0 when it is disabled and -1 when the answer could not be
 * read.
 */
package device.sim;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MSimDevices {

    public final Class<?> msimClass;
    public final Object systemService;

    public final int simState;

    public MSimDevices(Context context) {
        systemService = context.getSystemService("phone_msim");
        if (systemService != null) {
            Class<?> clz;
            try {
                clz = Class.forName("android.telephony.MSimTelephonyManager");
            } catch (ClassNotFoundException ignored) {
                clz = null;
            }
            msimClass = clz;
            int state = -1;
            try {
                // If the class lookup failed, msimClass is null and getMethod throws a
                // NullPointerException, which is caught and leaves state at -1.
                final Method isMultiSim = msimClass.getMethod("isMultiSimEnabled");
                state = (boolean) isMultiSim.invoke(systemService) ? 1 : 0;
            } catch (Exception ignored) {
            }
            simState = state;
        } else {
            msimClass = null;
            simState = -1;
        }
    }

    public boolean isAvailable() {
        return msimClass != null;
    }

    public List<String> getDeviceIds() {
        // Only an explicit 0 blocks the read, so an unknown state of -1 still attempts it.
        if (msimClass != null && (simState != 0)) {
            try {
                final Method getDeviceId = msimClass.getMethod("getDeviceId", int.class);
                return Arrays.asList(
                        (String) getDeviceId.invoke(systemService, 0),
                        (String) getDeviceId.invoke(systemService, 1));
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
