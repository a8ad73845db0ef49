/* Stand-in for JCore's packet writer (cn.jiguang.bv.b), missing from the tree: bq/i writes a request's 37-byte
 * header and body with it (a(int) one byte, b(int) two, a(long) four, b(long) eight, b(value, offset) two bytes at
 * an offset, a(byte[]) the bytes; a() the length so far, b() the packet). The work is the tree's big-endian
 * buffer/PacketWriter's. */
package cn.jiguang.bv;

import cn.jiguang.buffer.PacketWriter;

public class b {
    private final PacketWriter writer;

    public b() {
        this(64);
    }

    public b(int capacity) {
        writer = new PacketWriter(capacity);
    }

    public int a() {
        return writer.length();
    }

    public void a(byte[] bytes) {
        writer.writeBytes(bytes);
    }

    public void a(int value) {
        writer.writeU8(value);
    }

    public void a(long value) {
        writer.writeU32(value);
    }

    public byte[] b() {
        return writer.toByteArray();
    }

    public void b(int value) {
        writer.writeU16(value);
    }

    public void b(long value) {
        writer.writeU64(value);
    }

    public void b(int value, int offset) {
        writer.writeU16At(value, offset);
    }
}
