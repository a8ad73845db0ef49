/*
 * Turns a byte payload into wire form through chained steps, each of which builds a new array,
 * stores it in data and returns the same writer. frame adds a header, a checksum and a XORed body,
 * compress applies raw deflate, and prefixShortLength adds a two-byte length; getBytes reads the
 * result. Exceptions inside a step are swallowed, so a failed step keeps only what was written
 * before the failure.
 */
package app.network.http.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import lib.io.util.stream.IoUtils2;

public class PayloadWriter {
    /**
     * Starts as the caller's own array, and frame XORs that array in place before replacing it.
     */
    public byte[] data;

    public PayloadWriter(byte[] initial) {
        data = initial;
    }

    /**
     * Output is one packet byte (low 8 bits), a four-byte big-endian length, a four-byte CRC32 and
     * the XORed bytes, so a 3-byte payload becomes 1+4+4+3 = 12 bytes; only the low 8 bits of
     * xorKey change each byte.
     */
    public PayloadWriter frame(int packet, int xorKey) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            dos.write(packet);
            int len = data.length;
            dos.writeInt(len);
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (data[i] ^ xorKey);
            }
            CRC32 crc = new CRC32();
            crc.update(data);
            // The checksum is computed over the XORed bytes, not the original ones.
            dos.writeInt((int) crc.getValue());
            dos.write(data);
            dos.flush();
        } catch (Exception e) {
            ignore(e);
        } finally {
            IoUtils2.closeOutput(bos);
            IoUtils2.closeOutput(dos);
        }
        data = bos.toByteArray();
        return this;
    }

    public PayloadWriter compress() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // nowrap is true, so the output is raw deflate with no zlib header or Adler-32 trailer,
        // and the receiver must inflate the same way.
        Deflater def = new Deflater(Deflater.BEST_COMPRESSION, true);
        DeflaterOutputStream dos = new DeflaterOutputStream(bos, def);
        try {
            dos.write(data);
        } catch (Exception e) {
            ignore(e);
        }
        try {
            // finish flushes the last compressed block and must run before the buffer is read, or
            // the output is cut short.
            dos.finish();
            dos.flush();
        } catch (IOException e) {
            ignore(e);
        } finally {
            IoUtils2.closeOutput(dos);
            IoUtils2.closeOutput(bos);
        }
        data = bos.toByteArray();
        return this;
    }

    public PayloadWriter prefixShortLength() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            // The length is kept to 16 bits, so a payload over 65535 bytes wraps, e.g. 70000 is
            // written as 4464.
            dos.writeShort(data.length & 0xFFFF);
            dos.write(data);
            dos.flush();
        } catch (Exception e) {
            ignore(e);
        } finally {
            IoUtils2.closeOutput(bos);
            IoUtils2.closeOutput(dos);
        }
        data = bos.toByteArray();
        return this;
    }

    public byte[] getBytes() {
        return data;
    }

    public static void ignore(Throwable t) {}
}
