package app.cache.io;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * EXIF tags written in front of a JPEG: writeTo compresses the bitmap and puts an APP1 (Exif)
 * segment holding the tags (one IFD, big-endian) right after the start-of-image marker.
 */
public final class JpegWriter {
    public static final short TAG_WIDTH = 0x0100;
    public static final short TAG_HEIGHT = 0x0101;
    public static final short TAG_ORIENTATION = 0x0112;
    public static final short TYPE_SHORT = 3;
    public static final short TYPE_LONG = 4;

    public final List<Entry> entries = new ArrayList<>();

    /** An entry of the tag with the value (a short for the orientation, else a long); null for no value. */
    public Entry entry(short tag, Object value) {
        if (!(value instanceof Number)) {
            return null;
        }
        short type = tag == TAG_ORIENTATION ? TYPE_SHORT : TYPE_LONG;
        return new Entry(tag, type, new long[]{((Number) value).longValue()});
    }

    public void add(Entry entry) {
        if (entry == null) {
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).tag == entry.tag) {
                entries.set(i, entry);
                return;
            }
        }
        entries.add(entry);
    }

    public void writeTo(Bitmap bitmap, OutputStream stream, int quality) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        byte[] data = jpeg.toByteArray();
        byte[] app1 = buildApp1();
        stream.write(data, 0, 2);
        stream.write(app1);
        stream.write(data, 2, data.length - 2);
        stream.flush();
    }

    /** The APP1 segment: marker, length, "Exif\0\0", TIFF header and IFD0 with the entries. */
    public byte[] buildApp1() {
        ByteArrayOutputStream tiff = new ByteArrayOutputStream();
        writeShort(tiff, 0x4D4D);
        writeShort(tiff, 42);
        writeInt(tiff, 8);
        writeShort(tiff, entries.size());
        for (Entry e : entries) {
            writeShort(tiff, e.tag);
            writeShort(tiff, e.type);
            writeInt(tiff, 1);
            if (e.type == TYPE_SHORT) {
                writeShort(tiff, (int) e.values[0]);
                writeShort(tiff, 0);
            } else {
                writeInt(tiff, (int) e.values[0]);
            }
        }
        writeInt(tiff, 0);
        byte[] body = tiff.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeShort(out, 0xFFE1);
        writeShort(out, body.length + 8);
        out.write('E');
        out.write('x');
        out.write('i');
        out.write('f');
        out.write(0);
        out.write(0);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    static void writeShort(ByteArrayOutputStream out, int value) {
        out.write((value >> 8) & 0xFF);
        out.write(value & 0xFF);
    }

    static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, (value >> 16) & 0xFFFF);
        writeShort(out, value & 0xFFFF);
    }
}
