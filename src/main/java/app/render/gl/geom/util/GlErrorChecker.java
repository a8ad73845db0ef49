/*
 * Polls glGetError after GL calls and, when logging is on, reports the error with a
 * caller-supplied label and the current thread's stack. Because DEBUG is false, every check still
 * consumes the error flag but never logs.
 */
package app.render.gl.geom.util;

import android.opengl.GLES31;
import android.util.Log;

public final class GlErrorChecker {

    public static final boolean DEBUG = false;
    public static final GlErrorChecker INSTANCE = new GlErrorChecker();

    public final void checkError(int i) {
        // The number is only a label, turned into the string shown in the log.
        checkError$default(String.valueOf(i), false, 2, null);
    }

    public final void dumpStack() {
        if (DEBUG) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length = stackTrace.length;
            for (int i = 0; i < length; i++) {
                Log.i("stackTrace", "kestrel " + stackTrace[i].getClassName() + " || " + stackTrace[i].getMethodName() + "," + stackTrace[i].getLineNumber());
            }
        }
    }

    /**
     * Bit 1 defaults the label to "100" and bit 2 defaults force to false.
     */
    public static void checkError$default(String str, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "100";
        }
        if ((i & 2) != 0) {
            z = false;
        }
        checkError(str, z);
    }

    /**
     * Logs only when the error is positive, force is false and DEBUG is true; calling glGetError
     * also resets the error flag it returns.
     */
    public static final void checkError(String code, boolean force) {
        int error = GLES31.glGetError();
        if (error <= 0 || force || !DEBUG) {
            return;
        }
        Log.e("kestrel", "code " + code + " kestrel gl error = " + error);
        INSTANCE.dumpStack();
    }
}
