/*
 * Adapts Writer output to the Android verbose log under a fixed tag, one log entry per line. write
 * splits the incoming characters on '\n' and keeps any partial line in the buffer. That partial
 * line is emitted only by a later newline, flush or close.
 */
package app.gl;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {

    public final StringBuilder buffer = new StringBuilder();

    public final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    @Override
    public void close() {
        // Only emits the pending line. Nothing is marked closed, so later writes are still
        // accepted.
        flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] characters, int offset, int length) {
        // Accumulates characters until a newline, then logs the line

        for (int i = 0; i < length; i++) {
            char character = characters[(offset + i)];

            // The newline itself is never logged. Consecutive newlines produce no empty entries,
            // because flushLine skips an empty buffer.
            if (character == '\n') {
                flushLine();
            } else {
                buffer.append(character);
            }
        }
    }

    /**
     * Logs and empties the buffer only if it holds text.
     */
    public final void flushLine() {
        if (buffer.length() > 0) {
            Log.v(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

}
