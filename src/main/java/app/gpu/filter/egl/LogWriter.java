/*
 * Collects written characters and sends each finished line, without its newline, to the Android
 * verbose log under the given tag.
 */
package app.gpu.filter.egl;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final String tag;
    public final StringBuilder buffer;

    public LogWriter(String tag) {
        this.tag = tag;
        this.buffer = new StringBuilder();
    }

    @Override
    public void write(char[] chars, int offset, int count) {
        int i = 0;
        while (i < count) {
            char c = chars[offset + i];
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
            i++;
        }
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void close() {
        flushLine();
    }

    /**
     * Skips an empty buffer, so blank lines are never logged and flush or close with nothing
     * pending does nothing; afterwards the buffer is cleared for the next line.
     */
    public final void flushLine() {
        if (this.buffer.length() > 0) {
            Log.v(this.tag, this.buffer.toString());
            StringBuilder stringBuilder = this.buffer;
            stringBuilder.delete(0, stringBuilder.length());
        }
    }
}
