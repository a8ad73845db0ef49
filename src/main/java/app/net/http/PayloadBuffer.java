package app.net.http;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import sdk.io.core.util.IoUtils2;

public class PayloadBuffer {
    public byte[] data;

    public PayloadBuffer(byte[] data) {
        this.data = data;
    }

    public static void handleError(Throwable e) {
    }

    // Layout: one type byte, data length, CRC32 of the XOR-masked data, then the masked data.
    public PayloadBuffer encode(int encode, int charsetType) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(byteArrayOutputStream);
        try {
            int v = encode;
            dos.write(v);
            int len = data.length;
            dos.writeInt(len);
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (data[i] ^ charsetType);
            }
            CRC32 crc = new CRC32();
            crc.update(data);
            dos.writeInt((int) crc.getValue());
            dos.write(data);
            dos.flush();
        } catch (Exception e) {
            handleError(e);
        } finally {
            IoUtils2.closeQuietly(byteArrayOutputStream);
            IoUtils2.closeQuietly(dos);
        }

        this.data = byteArrayOutputStream.toByteArray();
        return this;
    }

    public PayloadBuffer compress() {
        final Deflater def = new Deflater(Deflater.BEST_COMPRESSION, true);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        DeflaterOutputStream dos = new DeflaterOutputStream(byteArrayOutputStream, def);
        try {
            dos.write(data);
        } catch (Exception e) {
            handleError(e);
        }

        try {
            dos.finish();
            dos.flush();
        } catch (IOException e) {
            handleError(e);
        } finally {
            IoUtils2.closeQuietly(dos);
            IoUtils2.closeQuietly(byteArrayOutputStream);
            def.end();
        }
        data = byteArrayOutputStream.toByteArray();
        return this;
    }

    public PayloadBuffer withLengthPrefix() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(byteArrayOutputStream);
        try {
            dos.writeShort(data.length & 0XFFFF);
            dos.write(data);
            dos.flush();
        } catch (Exception e) {
            handleError(e);
        } finally {
            IoUtils2.closeQuietly(byteArrayOutputStream);
            IoUtils2.closeQuietly(dos);
        }
        data = byteArrayOutputStream.toByteArray();
        return this;
    }

    public byte[] toBytes() {
        return data;
    }
}
