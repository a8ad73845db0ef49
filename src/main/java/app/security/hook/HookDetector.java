/*
 * Looks for signs of the Xposed hooking framework in the current process using three independent
 * checks. The first tries to load a class whose name is decoded from ByteTables through
 * NibbleCodec. The second scans this process's memory map for .so or .jar entries whose text
 * contains "xpose". The third examines the frames of the Throwable passed to the constructor. The
 * two static checks need no state.
 */
package app.security.hook;

import androidx.annotation.UiThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.codec.tables.ByteTables;
import app.util3.NibbleCodec;

public final class HookDetector {
    public final Throwable throwable;

    public HookDetector(Throwable th) {
        this.throwable = th;
    }

    /**
     * Any exception other than ClassNotFoundException, including one thrown while decoding the
     * name, is treated as detected.
     */
    public static boolean isXposedClassLoaded() {
        try {
            ClassLoader.getSystemClassLoader().loadClass(NibbleCodec.decode(ByteTables.encodedClassName));
            return true;
        } catch (Exception e) {
            if (!(e instanceof ClassNotFoundException)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Duplicate matching lines collapse in the set, but only emptiness matters. If reading fails
     * partway, the lines already collected still count.
     */
    public static boolean hasXposedModules() {
        Set<String> hashSet = new HashSet<>();
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/maps"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                } else if ((readLine.endsWith(".so") || readLine.endsWith(".jar")) && readLine.toLowerCase(Locale.ROOT).contains("xpose")) {
                    hashSet.add(readLine);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !hashSet.isEmpty();
    }

    // A clean process has ZygoteInit as the bottom frame and no marker frame in its stack
    @UiThread
    public final boolean checkStackTrace() {
        int flag = 0;
        boolean hasZygote = false;
        boolean bottomStackIsZygote = false;
        try {
            StackTraceElement[] stackTrace = this.throwable.getStackTrace();
            if (stackTrace != null) {
                int length = stackTrace.length;
                for (int i = 0; i < length; i++) {
                    String obj = stackTrace[i].toString();
                    if (obj.contains(NibbleCodec.decode(ByteTables.encodedStackMarker))) {
                        flag = 1;
                    }
                    if (obj.contains("com.android.internal.os.ZygoteInit")) {
                        hasZygote = true;
                        if (stackTrace.length - 1 == i) {
                            bottomStackIsZygote = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder("flag =").append(flag).append("，hasZygote=").append(hasZygote).append(",bottomStackIsZygote=").append(bottomStackIsZygote);
        // A null stack trace, or a null throwable whose access throws, leaves hasZygote false, so
        // the result is true.
        return flag != 0 || !hasZygote || !bottomStackIsZygote;
    }
}
