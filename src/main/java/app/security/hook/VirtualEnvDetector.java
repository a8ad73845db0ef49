/*
 * Looks for signs that the app runs inside a virtual container, a clone or a secondary user. The
 * signals are keyword hits in the process memory map or in the files-directory path, a non-primary
 * user id, more than one installed entry for the app's own package, and a phone service object
 * that is not a BinderProxy. Each static method stands alone, and exceptions are caught and
 * reported as false.
 */
package app.security.hook;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;

import app.config.DetectionKeywords;

public final class VirtualEnvDetector {

    /**
     * Compares each line of /proc/self/maps against every keyword and returns on the first hit.
     * The reader is closed on every exit path, and any non-Exception Throwable is rethrown after
     * closing.
     */
    public static boolean hasHookLibrary() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/self/maps"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    for (String str : DetectionKeywords.virtualAppKeywords) {
                        if (readLine.contains(str)) {
                            try {
                                bufferedReader.close();
                            } catch (IOException unused) {
                            }
                            return true;
                        }
                    }
                } else {
                    try {
                        bufferedReader.close();
                    } catch (IOException unused2) {
                    }
                    return false;
                }
            }
        } catch (Exception unused3) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException unused4) {
                }
            }
            return false;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException unused5) {
                }
            }
            throw th;
        }
    }

    // The phone service is normally a BinderProxy; anything else means it was replaced
    public static boolean isServiceManagerHooked() {
        try {
            Class<?> cls = Class.forName("android.os.ServiceManager");
            Method method = cls.getMethod("getService", String.class);
            // Reflection failures, such as newInstance being refused, or a null service that
            // causes a NullPointerException, are caught and give false.
            Class<?> cls2 = method.invoke(cls.newInstance(), "phone").getClass();
            if (!"android.os.BinderProxy".equals(cls2.getName())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A case-sensitive substring match on the private files directory path; the first keyword that
     * matches returns true.
     */
    public static boolean isVirtualPath(Context context) {
        String path;
        try {
            path = context.getFilesDir().getPath();
            for (String str : DetectionKeywords.virtualAppKeywords) {
                if (path.contains(str)) {
                    return true;
                }
            }
        } catch (Exception unused) {
        }
        return false;
    }

    // A non-zero user id (uid / 100000) means the app runs outside the primary user
    public static boolean isRunningInMultiUserMode() {
        try {
            // For example, uid 1010123 / 100000 = 10 gives true, while uid 10123 / 100000 = 0
            // gives false.
            if (android.os.Process.myUid() / 100000 != 0) {
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * Counts installed-package entries whose name equals this app's package name; exactly one
     * entry, or none, gives false.
     */
    public static boolean isAppCloned(Context context) {
        if (context == null) {
            return false;
        }
        try {
            String packageName = context.getPackageName();
            Iterator<PackageInfo> iterator = context.getPackageManager().getInstalledPackages(0).iterator();
            int count = 0;
            while (iterator.hasNext()) {
                if (packageName.equals(iterator.next().packageName)) {
                    count++;
                }
            }
            if (count > 1) {
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }
}
