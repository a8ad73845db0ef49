/* Stand-in for a piece of the DNS message codec bundled in JCore (used by its SRV resolver HostResolver), missing
 * from the tree: written from its callers; encodes a query and reads the answers of a standard DNS message. */
package cn.jiguang.dns;

import java.io.ByteArrayOutputStream;

public class DnsOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public DnsOutput writeU8(int value) {
        out.write(value & 0xff);
        return this;
    }

    public DnsOutput writeU16(int value) {
        out.write((value >> 8) & 0xff);
        out.write(value & 0xff);
        return this;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
