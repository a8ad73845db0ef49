// Stand-in for the native ANR (application not responding) capture library's entry point, which
// no registry serves. The native part is not present, so init records that capture is not active.
package org.hera.crash.ndk;

public final class ANRCapture {
    private static volatile boolean initCalled;

    private ANRCapture() {
    }

    /** Asks for native ANR capture; without the native library nothing is captured. */
    public static void nativeInit() {
        initCalled = true;
    }

    public static boolean isInitCalled() {
        return initCalled;
    }
}
