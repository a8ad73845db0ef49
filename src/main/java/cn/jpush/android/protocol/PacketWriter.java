package cn.jpush.android.protocol;

import cn.jpush.android.helper.Logger;

import java.math.BigInteger;

import app.ads.util.StringDecoder2;

public class PacketWriter {
    public static final BigInteger UINT64_RANGE = BigInteger.ONE.shiftLeft(64);
    public byte[] buffer;
    public int writePos;
    public int mark;

    public PacketWriter() {
        this(32);
    }

    // Logs a warning when the value does not fit in the given number of bits.
    private void checkRange(long value, int bits) {
        long max = 1L << bits;
        if (value < 0L || value > max) {
            Logger.w(StringDecoder2.decode(""), value + StringDecoder2.decode("") + bits + StringDecoder2.decode("") + max);
        }

    }

    public PacketWriter(int initialSize) {
        this.buffer = new byte[initialSize];
        this.writePos = 0;
        this.mark = -1;
    }

    private void ensureCapacity(int ensureCapacity) {
        if (this.buffer.length - this.writePos < ensureCapacity) {
            int newLength = this.buffer.length * 2;
            if (newLength < this.writePos + ensureCapacity) {
                newLength = this.writePos + ensureCapacity;
            }

            byte[] newBuffer = new byte[newLength];
            System.arraycopy(this.buffer, 0, newBuffer, 0, this.writePos);
            this.buffer = newBuffer;
        }

    }

    public void writeByte(int value) {
        this.checkRange(value, 8);
        this.ensureCapacity(1);
        this.buffer[this.writePos++] = (byte)(value & 255);
    }

    public void writeShort(int value) {
        this.checkRange(value, 16);
        this.ensureCapacity(2);
        this.buffer[this.writePos++] = (byte)(value >>> 8 & 255);
        this.buffer[this.writePos++] = (byte)(value & 255);
    }

    public void writeLong(long value) {
        this.ensureCapacity(8);
        this.buffer[this.writePos++] = (byte)((int)(value >>> 56 & 255L));
        this.buffer[this.writePos++] = (byte)((int)(value >>> 48 & 255L));
        this.buffer[this.writePos++] = (byte)((int)(value >>> 40 & 255L));
        this.buffer[this.writePos++] = (byte)((int)(value >>> 32 & 255L));
        this.buffer[this.writePos++] = (byte)((int)(value >>> 24 & 255L));
        this.buffer[this.writePos++] = (byte)((int)(value >>> 16 & 255L));
        this.buffer[this.writePos++] = (byte)((int)(value >>> 8 & 255L));
        this.buffer[this.writePos++] = (byte)((int)(value & 255L));
    }

    public void writeString(String dataString) {
        byte[] bytes = PacketEncoder.toBytes(dataString);
        this.writeShort(bytes.length);
        this.writeBytes(bytes, 0, bytes.length);
    }

    public void writeBytes(byte[] value) {
        this.writeShort(value.length);
        this.writeBytes(value, 0, value.length);
    }

    public void writeBytes(byte[] value, int offset, int count) {
        this.ensureCapacity(count);
        System.arraycopy(value, offset, this.buffer, this.writePos, count);
        this.writePos += count;
    }

    public byte[] toByteArray() {
        byte[] result = new byte[this.writePos];
        System.arraycopy(this.buffer, 0, result, 0, this.writePos);
        return result;
    }
}
