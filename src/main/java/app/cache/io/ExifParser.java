package app.cache.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the IFD0 tags of a JPEG's EXIF segment. next() gives 1 for each tag (read it with
 * readEntry) and 5 at the end.
 */
public final class ExifParser {
    public static final int EVENT_NEW_TAG = 1;
    public static final int EVENT_END = 5;

    public final List<Entry> entries;
    public int index = -1;

    public ExifParser(List<Entry> entries) {
        this.entries = entries;
    }

    public static ExifParser read(InputStream in, int options, JpegWriter writer) throws IOException, CacheException {
        DataInputStream data = new DataInputStream(in);
        if (data.readUnsignedShort() != 0xFFD8) {
            throw new CacheException("not a JPEG");
        }
        while (true) {
            int marker = data.readUnsignedShort();
            if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFDA || marker == 0xFFD9) {
                return new ExifParser(new ArrayList<>());
            }
            int length = data.readUnsignedShort() - 2;
            byte[] segment = new byte[length];
            data.readFully(segment);
            if (marker == 0xFFE1 && length > 14 && segment[0] == 'E' && segment[1] == 'x' && segment[2] == 'i' && segment[3] == 'f') {
                return new ExifParser(parseTiff(segment, 6));
            }
        }
    }

    static List<Entry> parseTiff(byte[] b, int start) throws CacheException {
        boolean little = b[start] == 'I';
        if (start + 8 > b.length) {
            throw new CacheException("short EXIF");
        }
        int ifd = start + (int) read(b, start + 4, 4, little);
        List<Entry> result = new ArrayList<>();
        if (ifd + 2 > b.length) {
            return result;
        }
        int count = (int) read(b, ifd, 2, little);
        for (int i = 0; i < count; i++) {
            int p = ifd + 2 + i * 12;
            if (p + 12 > b.length) {
                break;
            }
            short tag = (short) read(b, p, 2, little);
            short type = (short) read(b, p + 2, 2, little);
            long value = type == 3 ? read(b, p + 8, 2, little) : read(b, p + 8, 4, little);
            result.add(new Entry(tag, type, new long[]{value}));
        }
        return result;
    }

    static long read(byte[] b, int p, int n, boolean little) {
        long v = 0;
        for (int i = 0; i < n; i++) {
            int byteValue = b[little ? p + n - 1 - i : p + i] & 0xFF;
            v = (v << 8) | byteValue;
        }
        return v;
    }

    public int next() {
        index++;
        return index < entries.size() ? EVENT_NEW_TAG : EVENT_END;
    }

    public Entry readEntry() {
        return entries.get(index);
    }
}
