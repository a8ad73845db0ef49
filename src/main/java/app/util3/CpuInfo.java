/*
 * Reports the highest CPU clock rate as a formatted string and caches it for the process.
 * getMaxFreq uses getCpuCount to learn how many per-CPU entries exist, counted through
 * CpuDirFilter or taken from the runtime's processor count. It reads a number from each CPU's file
 * and keeps the largest. If none gives a value, it scans one text file with readIntAfter, which
 * finds a line starting with a key and hands the position to parseDigits. The result, or an empty
 * string, goes into cachedFreq so later calls skip all file reads.
 */
package app.util3;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;

public class CpuInfo {

    /**
     * Null until the first getMaxFreq call finishes; afterwards it holds the formatted result,
     * including the empty string when no rate was found.
     */
    public static String cachedFreq;


    /**
     * Only the first read of up to 1024 bytes is examined, so a matching line beyond that is not
     * seen. A match is tried at offset 0 and just after each newline; once every char of target
     * matches, parseDigits starts at the last matched byte. Returns -1 when no line matches.
     */
    public static int readIntAfter(String target, FileInputStream fis) throws IOException {
        byte[] buf = new byte[1024];
        int read = fis.read(buf);
        int curr = 0;
        while (curr < read) {
            if (buf[curr] == '\n' || curr == 0) {
                if (buf[curr] == '\n') { curr++; }
                int idx = curr;
                while (idx < read) {
                    if (buf[idx] != target.charAt(idx - curr)) { break; }
                    if (idx - curr == target.length() - 1) {
                        return parseDigits(buf, idx);
                    }
                    idx++;
                }
            }
            curr++;
        }
        return -1;
    }

    /**
     * Skips non-digit bytes up to the end of the line, then parses the first digit run; for
     * example bytes ": 1800\n" from pos give 1800. Returns -1 when a newline or the buffer end
     * comes first. The String(byte[], hibyte, offset, count) constructor is used, so pos is the
     * offset.
     */
    public static int parseDigits(byte[] buf, int pos) {
        while (pos < buf.length && buf[pos] != '\n') {
            if (Character.isDigit(buf[pos])) {
                int end = pos + 1;
                while (end < buf.length && Character.isDigit(buf[end])) { end++; }
                return Integer.parseInt(new String(buf, 0, pos, end - pos));
            }
            pos++;
        }
        return -1;
    }

    public static String getMaxFreq() {
        if (cachedFreq != null) { return cachedFreq; }

        int cpus = getCpuCount();
        float maxFreq = -1.0F;
        for (int i = 0; i < cpus; i++) {
            // The path is built from two decoded parts placed around the CPU index.
            String file = StringKeys.decode("")
                    + i
                    + StringKeys.decode("");
            File f = new File(file);
            if (f.exists()) {
                FileInputStream fis = null;
                byte[] buf = new byte[128];
                try {
                    fis = new FileInputStream(f);
                    fis.read(buf);
                    int pos = 0;
                    // Counts leading ASCII digits; that number is then divided by one million, so
                    // 2457600 becomes 2.4576.
                    while (buf[pos] >= '0' && buf[pos] <= '9' && pos < buf.length) { pos++; }
                    float val = Float.parseFloat(new String(buf, 0, pos));
                    val = val / 1000000;
                    if (val > maxFreq) {
                        maxFreq = val;
                    }
                } catch (Exception ignored) {
                } finally {
                    IoUtils2.closeQuietly(fis);
                }
            }
        }

        // The fallback runs only when no per-CPU file produced a value, and here the number is
        // divided by 1000 instead. If readIntAfter returns -1 the result is -0.001, which is still
        // below zero.
        if (maxFreq == -1.0F) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(StringKeys.decode(""));
                int val = readIntAfter(StringKeys.decode(""), fis);
                maxFreq = val / 1000.0F;
            } catch (Exception ignored) {
            } finally {
                IoUtils2.closeQuietly(fis);
            }
        }

        NumberFormat fmt = NumberFormat.getNumberInstance(Locale.US);
        fmt.setMaximumFractionDigits(2);
        // The US locale with at most two fraction digits turns 2.4576 into "2.46" whatever the
        // device locale; a negative value means nothing was found.
        if (maxFreq < 0) {
            cachedFreq = "";
            return cachedFreq;
        }
        cachedFreq = fmt.format(maxFreq);
        return cachedFreq;
    }

    public static final int getCpuCount() {
        try {
            // listFiles returns null when the path is not a readable directory, and the resulting
            // exception falls through to the runtime's processor count.
            return new File(StringKeys.decode("")).listFiles(new CpuDirFilter()).length;
        } catch (Exception e) {
            return Runtime.getRuntime().availableProcessors();
        }
    }

    public static class CpuDirFilter implements FileFilter {
        public CpuDirFilter() {}

        @Override
        public boolean accept(File pathname) {
            // Accepts an entry only when its whole name matches the decoded regular expression.
            boolean isCpu = Pattern.matches(StringKeys.decode(""),
                    pathname.getName());
            return isCpu;
        }
    }
}
