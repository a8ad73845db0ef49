package app.cache.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BinaryWriter extends FilterOutputStream {

    public final ByteBuffer buffer = ByteBuffer.allocate(4);

    public BinaryWriter(OutputStream out) {
        super(out);
    }

    public BinaryWriter setByteOrder(ByteOrder byteOrder) {
        buffer.order(byteOrder);
        return this;
    }

    public BinaryWriter writeInt(int data) throws IOException {
        buffer.rewind();
        buffer.putInt(data);
        out.write(buffer.array());
        return this;
    }

    public BinaryWriter writeSize(RationalSize size) throws IOException {
        writeInt((int)size.getWidth()).writeInt((int)size.getHeight());
        return this;
    }

    public BinaryWriter writeShort(short data) throws IOException {
        buffer.rewind();
        buffer.putShort(data);
        out.write(buffer.array(), 0, 2);
        return this;
    }

}
