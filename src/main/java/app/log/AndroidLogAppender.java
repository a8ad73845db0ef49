/*
 * Forwards log calls to Android logcat, mapping the bit-valued levels 1, 2, 4, 8 and 16 onto
 * verbose, debug, info, warn and error; level 32 also goes to error.
 */
package app.log;

import android.util.Log;

public final class AndroidLogAppender extends LogAppender {
    public static final AndroidLogAppender INSTANCE = new AndroidLogAppender();

    @Override
    public void append(
            int level, Thread thread, long timestamp, String name, String message, Throwable throwable) {
        // Any other level value matches no case, so the message is dropped without output.
        switch (level) {
            case 1:
                Log.v(name, message, throwable);
                break;
            case 2:
                Log.d(name, message, throwable);
                break;
            case 4:
                Log.i(name, message, throwable);
                break;
            case 8:
                Log.w(name, message, throwable);
                break;
            case 16:
                Log.e(name, message, throwable);
                break;
            case 32:
                Log.e(name, message, throwable);
                break;
        }
    }
}
