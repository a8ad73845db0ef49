/* Stand-in for a piece of the DNS message codec bundled in JCore (used by its SRV resolver HostResolver), missing
 * from the tree: written from its callers; encodes a query and reads the answers of a standard DNS message. */
package cn.jiguang.dns;

import java.util.ArrayList;
import java.util.List;

public class DnsName {
    public static final DnsName ROOT = new DnsName(new ArrayList<String>());
    public final List<String> labels;

    private DnsName(List<String> labels) {
        this.labels = labels;
    }

    /** Reads a name at the input's position, following compression pointers. */
    public DnsName(DnsInput in) {
        labels = new ArrayList<>();
        int jumpBack = -1;
        int hops = 0;
        while (true) {
            int len = in.readU8();
            if ((len & 0xc0) == 0xc0) {
                int target = ((len & 0x3f) << 8) | in.readU8();
                if (jumpBack < 0) {
                    jumpBack = in.pos;
                }
                if (++hops > 64) {
                    throw new IllegalStateException("DNS name pointer loop");
                }
                in.pos = target;
                continue;
            }
            if (len == 0) {
                break;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < len; i++) {
                sb.append((char) in.readU8());
            }
            labels.add(sb.toString());
        }
        if (jumpBack >= 0) {
            in.pos = jumpBack;
        }
    }

    public static DnsName fromString(String text) {
        List<String> labels = new ArrayList<>();
        for (String label : text.split("\\.")) {
            if (!label.isEmpty()) {
                labels.add(label);
            }
        }
        return new DnsName(labels);
    }

    public static DnsName concatenate(DnsName prefix, DnsName suffix) {
        List<String> labels = new ArrayList<>(prefix.labels);
        labels.addAll(suffix.labels);
        return new DnsName(labels);
    }

    public DnsOutput writeTo(DnsOutput out, Object compressor, boolean canonical) {
        for (String label : labels) {
            String l = canonical ? label.toLowerCase() : label;
            out.writeU8(l.length());
            for (int i = 0; i < l.length(); i++) {
                out.writeU8(l.charAt(i));
            }
        }
        return out.writeU8(0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DnsName && toString().equalsIgnoreCase(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().toLowerCase().hashCode();
    }

    /** The absolute form, ending in a dot. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String label : labels) {
            sb.append(label).append('.');
        }
        return sb.length() == 0 ? "." : sb.toString();
    }
}
