/* Stand-in for the bundled JCore SDK's packet writer (cn.jiguang.buffer.PacketWriter), missing from the tree:
 * a growing big-endian buffer; strings are written as a 16-bit length and their UTF-8 bytes, the form
 * PacketBuilder.readString reads back. */
package cn.jiguang.buffer;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PacketWriter {
    private byte[] data;
    private int size;

    public PacketWriter(int capacity) {
        data = new byte[Math.max(16, capacity)];
    }

    private void ensure(int more) {
        if (size + more > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + more));
        }
    }

    public void writeU8(int v) {
        ensure(1);
        data[size++] = (byte) v;
    }

    public void writeU8(byte v) {
        writeU8((int) v);
    }

    public void writeU8(short v) {
        writeU8((int) v);
    }

    public void writeU16(int v) {
        writeU8(v >>> 8);
        writeU8(v);
    }

    public void writeU16At(int v, int offset) {
        data[offset] = (byte) (v >>> 8);
        data[offset + 1] = (byte) v;
    }

    public void writeU32(long v) {
        writeU16((int) (v >>> 16) & 0xFFFF);
        writeU16((int) v & 0xFFFF);
    }

    public void writeU64(long v) {
        writeU32(v >>> 32);
        writeU32(v);
    }

    public void writeBytes(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, size, bytes.length);
        size += bytes.length;
    }

    public void writeString(String s) {
        byte[] bytes = s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
        writeU16(bytes.length);
        writeBytes(bytes);
    }

    public int length() {
        return size;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, size);
    }
}
