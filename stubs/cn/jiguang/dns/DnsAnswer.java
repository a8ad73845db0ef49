/* Stand-in for a piece of the DNS message codec bundled in JCore (used by its SRV resolver HostResolver), missing
 * from the tree: written from its callers; encodes a query and reads the answers of a standard DNS message. */
package cn.jiguang.dns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The answer records of one name, class and type. */
public class DnsAnswer {
    public final List<DnsRecord> list = new ArrayList<>();

    public int getDClass() {
        return list.get(0).getDClass();
    }

    public DnsName getName() {
        return list.get(0).getName();
    }

    public int getType() {
        return list.get(0).getType();
    }

    public Iterator<DnsRecord> records() {
        return list.iterator();
    }
}
