/*
 * Reads the slot constants GEMINI_SIM_1 and GEMINI_SIM_2 by reflection and keeps them as simSlot1
 * and simSlot2. It checks the internal Phone class first and falls back to PhoneConstants when the
 * first constant is missing there. isAvailable reports whether slot 1 was found. readDeviceIds
 * calls a named int-argument method once for each stored slot, and readMtkDeviceIds applies it to
 * a TelephonyManagerEx built from the stored context.
 */
package device.sim;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class GeminiSimReader {

    public final Context context;

    public final int simSlot1;
    public final int simSlot2;

    public GeminiSimReader(Context context) {
        this.context = context;
        final String className = "com.android.internal.telephony.Phone";
        int slot1 = readIntField(className, "GEMINI_SIM_1");
        // slot2 is read only from the class where slot1 was found, so both values always come from
        // the same class.
        int slot2 = -1;
        if (slot1 < 0) {
            final String simManager = "com.android.internal.telephony.PhoneConstants";
            slot1 = readIntField(simManager, "GEMINI_SIM_1");
            if (slot1 < 0) {
                slot1 = -1;
            } else {
                slot2 = readIntField(simManager, "GEMINI_SIM_2");
            }
        } else {
            slot2 = readIntField(className, "GEMINI_SIM_2");
        }
        simSlot1 = slot1;
        simSlot2 = slot2;
    }

    /**
     * Returns the value of the public static int field, or -1 if the class or field is missing or
     * access fails. A field whose real value is -1 looks the same as a failure.
     */
    public static int readIntField(String className, String fieldName) {
        try {
            final Field gemini = Class.forName(className).getField(fieldName);
            gemini.setAccessible(true);
            return (int) gemini.get(null);
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * 反射调用指定方法，分别读取两个卡槽的值
     */
    public final List<String> readDeviceIds(Class<?> managerClass, Object managerInstance, String getDeviceId) {
        try {
            final Method m = managerClass.getMethod(getDeviceId, int.class);
            // Both calls must succeed. Any exception, including one from the second slot, returns
            // null instead of a partial list, and a simSlot2 of -1 is still passed through.
            return Arrays.asList(
                    (String) m.invoke(managerInstance, simSlot1),
                    (String) m.invoke(managerInstance, simSlot2));
        } catch (Exception ignored) {
        }
        return null;
    }

    public boolean isAvailable() {
        return simSlot1 >= 0;
    }

    /**
     * 反射TelephonyManagerEx
     */
    public List<String> readMtkDeviceIds() {
        try {
            final Class<?> managerClass = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
            // Needs a constructor that takes a Context. If the class or the constructor is
            // missing, the method returns null.
            final Object managerInstance = managerClass.getDeclaredConstructor(Context.class).newInstance(context);
            return readDeviceIds(managerClass, managerInstance, "getDeviceId");
        } catch (Exception ignored) {
        }
        return null;
    }


}
