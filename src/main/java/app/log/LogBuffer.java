/*
 * Collects formatted log lines in a concurrent queue and keeps a running total of their
 * characters. It can stream those lines out through a fixed char array to two writers. append and
 * size report characters, not line counts, and clear empties both the queue and the counter.
 */
package app.log;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class LogBuffer implements Iterable<String> {
    public ConcurrentLinkedQueue<String> lines = null;

    public AtomicInteger totalLength = null;

    public LogBuffer() {
        this.lines = new ConcurrentLinkedQueue<String>();
        this.totalLength = new AtomicInteger(0);
    }

    @Override
    public Iterator<String> iterator() {
        return this.lines.iterator();
    }

    /**
     * Returns the buffer's character total including this line; for example, 10 buffered chars
     * plus a 5-char line gives 15.
     */
    public int append(String line) {
        int lineLen = line.length();

        this.lines.add(line);

        int total = this.totalLength.addAndGet(lineLen);

        return total;
    }

    public void clear() {
        this.lines.clear();
        this.totalLength.set(0);
    }

    // Copies the buffered lines into the chunk array and writes every filled chunk,
    // then the remaining part, to both writers.
    public void writeChunks(Writer[] writers, char[] chunks) throws IOException {
        if (writers == null || chunks == null) {
            return;
        }

        if (chunks.length == 0 || writers.length < 2) {
            return;
        }

        Writer writerX = writers[0];
        Writer writerY = writers[1];

        int chunkSize = chunks.length;
        int remaining = chunkSize;
        int filled = 0;
        // Iterating the concurrent queue is weakly consistent, so lines appended during the write
        // may or may not be included, and no ConcurrentModificationException is thrown.
        for (String line : this) {
            int restLen = line.length();

            int off = 0;
            while (restLen > 0) {
                // Copies as much of the line as fits. With a 4-char chunk already holding "abc",
                // the line "de" copies "d", writes out "abcd", then copies "e" on the next pass.
                int len = (remaining > restLen) ? restLen : remaining;
                int newOff = off + len;
                line.getChars(off, newOff, chunks, filled);
                off = newOff;
                remaining -= len;
                filled += len;
                restLen -= len;

                if (remaining == 0) {
                    if (writerX != null) {
                        // Each writer's failure is swallowed separately, so one broken writer
                        // neither stops the other nor aborts the loop.
                        try {
                            writerX.write(chunks, 0, chunkSize);
                        } catch (Exception e) {
                        }
                    }
                    if (writerY != null) {
                        try {
                            writerY.write(chunks, 0, chunkSize);
                        } catch (Exception e) {
                        }
                    }
                    filled = 0;
                    remaining = chunkSize;
                }
            }
        }

        // A partial chunk that is left over, such as the single "e" above, is written with its
        // real length rather than the full chunk size.
        if (filled > 0) {
            if (writerX != null) {
                try {
                    writerX.write(chunks, 0, filled);
                } catch (Exception e) {
                }
            }
            if (writerY != null) {
                try {
                    writerY.write(chunks, 0, filled);
                } catch (Exception e) {
                }
            }
        }

        if (writerX != null) {
            try {
                writerX.flush();
            } catch (Exception e) {
            }
        }
        if (writerY != null) {
            try {
                writerY.flush();
            } catch (Exception e) {
            }
        }
    }

    public int size() {
        return this.totalLength.get();
    }
}
