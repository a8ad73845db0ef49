/*
 * Gets up to two per-slot objects from MultiSimTelephonyManager.getDefault(int) by reflection and
 * then calls getDefault's getDeviceId() on each one that is not null. managerClass ends up null
 * when the class or method is missing or when an unexpected invocation error occurs.
 */
package device.sim;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MultiSimManager {

    public final Class<?> managerClass;
    public final Object[] instances = new Object[2];

    public MultiSimManager() {
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MultiSimTelephonyManager");
            final Method m = clazz.getMethod("getDefault", int.class);
            m.setAccessible(true);
            for (int i = 0; i < instances.length; i++) {
                try {
                    // An out-of-range slot index, thrown directly or wrapped by reflection, ends
                    // the loop and keeps the slots already filled. Other invocation errors are
                    // rethrown and land in the outer catch.
                    instances[i] = m.invoke(null, i);
                } catch (ArrayIndexOutOfBoundsException ignored) {
                    break;
                } catch (InvocationTargetException e) {
                    if (!(e.getCause() instanceof ArrayIndexOutOfBoundsException)) {
                        throw e;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            clazz = null;
        }
        managerClass = clazz;
    }

    public boolean isAvailable() {
        // The class must exist and at least one slot must have produced an instance.
        return managerClass != null && (instances[0] != null || instances[1] != null);
    }

    public List<String> getDeviceIds() {
        if (managerClass != null) {
            try {
                final Method getDeviceId = managerClass.getMethod("getDeviceId");
                final ArrayList<String> list = new ArrayList<>();
                // Null slots are skipped, so the list holds zero, one or two IDs. Any invocation
                // failure returns null, not a partial list.
                for (Object instance : instances) {
                    if (instance != null) {
                        list.add((String) getDeviceId.invoke(instance));
                    }
                }
                return list;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

}
