/*
 * Turns one log event into a single text line. The line holds the level letter, a slash, the date
 * and time, milliseconds, the thread name and tag in brackets, the message and a newline. A stack
 * trace follows when a throwable is given.
 */
package app.log;

import android.text.format.Time;
import android.util.Log;

public final class LogFormatter {

    public static final LogFormatter INSTANCE = new LogFormatter();

    public String format(
            int level, Thread thread, long timestamp, String tag, String msg, Throwable throwable) {
        long millis = timestamp % 1000L;
        Time time = new Time();
        time.set(timestamp);
        StringBuilder sb = new StringBuilder();
        sb.append(levelName(level));
        sb.append('/');
        sb.append(time.format("%Y-%m-%d %H:%M:%S"));
        sb.append('.');
        // Pads milliseconds to three digits, so 7 becomes "007" and 45 becomes "045".
        if (millis < 10L) {
            sb.append("00");
        } else if (millis < 100L) {
            sb.append('0');
        }
        sb.append(millis);
        sb.append(' ');
        sb.append('[');
        if (thread == null) {
            sb.append("N/A");
        } else {
            sb.append(thread.getName());
        }
        sb.append(']');
        sb.append('[');
        sb.append(tag);
        sb.append(']');
        sb.append(' ');
        sb.append(msg);
        sb.append('\n');
        if (throwable != null) {
            sb.append("* Exception : \n");
            sb.append(Log.getStackTraceString(throwable));
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Unknown level values print "-" instead of failing; 32 prints "A", while the Android appender
     * logs it as an error.
     */
    public final String levelName(int level) {
        switch (level) {
            case 1:
                return "V";
            case 2:
                return "D";
            case 4:
                return "I";
            case 8:
                return "W";
            case 16:
                return "E";
            case 32:
                return "A";
            default:
                return "-";
        }
    }
}
