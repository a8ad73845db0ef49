/* Stand-in for a piece of the DNS message codec bundled in JCore (used by its SRV resolver HostResolver), missing
 * from the tree: written from its callers; encodes a query and reads the answers of a standard DNS message. */
package cn.jiguang.dns;

import java.io.IOException;

public class DnsInput {
    public final byte[] data;
    public int pos;

    public DnsInput(byte[] data) {
        this.data = data;
    }

    public int readU8() {
        if (pos >= data.length) {
            throw new IllegalStateException(new IOException("end of DNS message"));
        }
        return data[pos++] & 0xff;
    }

    public int readU16() {
        return (readU8() << 8) | readU8();
    }

    public long readU32() {
        return ((long) readU16() << 16) | readU16();
    }
}
