/*
 * Decodes a fixed big-endian header. It holds a length whose top bit is a flag, type, flags and
 * algorithm bytes, a skipped byte and int, a 16-bit command, an int read only when encrypted, and
 * a 64-bit timestamp. Without the extra int the layout is 20 bytes. A read failure is swallowed,
 * leaving the remaining fields at zero.
 */
package cn.jiguang.packet;

import java.nio.ByteBuffer;

import app.ads.util.StringKeys;

public class PacketHeader {

    public int length; // 包的总长度
    public int type;
    public int flags;
    public byte algorithm;
    public long command;
    public long timestamp;
    public int extra;
    public boolean encrypted = false;


    public PacketHeader(boolean encrypted, byte[] buffer) {
        try {
            this.encrypted = encrypted;

            ByteBuffer buffer1 = ByteBuffer.wrap(buffer);
            length = buffer1.getShort();
            // Clears the flag bit that encryptPacket sets: raw 0x8048 reads as -32696 and masks to
            // 72.
            length = length & 32767; // 去除flag
            type = buffer1.get();
            flags = buffer1.get();
            algorithm = buffer1.get();
            buffer1.get();
            buffer1.getInt();
            // Read as a signed short, so values above 32767 come back negative.
            command = buffer1.getShort();
            if (encrypted) {
                extra = buffer1.getInt();
            }
            timestamp = buffer1.getLong();

        } catch (Throwable th) {

        }
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + length +
                StringKeys.decode("") + type +
                StringKeys.decode("") + flags +
                StringKeys.decode("") + command +
                (encrypted ? (StringKeys.decode("") + extra) : "") +
                StringKeys.decode("") + timestamp;
    }
}
