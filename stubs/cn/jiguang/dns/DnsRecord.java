/* Stand-in for a piece of the DNS message codec bundled in JCore (used by its SRV resolver HostResolver), missing
 * from the tree: written from its callers; encodes a query and reads the answers of a standard DNS message. */
package cn.jiguang.dns;

public class DnsRecord {
    public DnsName name;
    public int type;
    public int dclass;
    public long ttl;

    public static DnsRecord newRecord(DnsName name, int type, int dclass) {
        DnsRecord record = type == 33 ? new SrvRecord() : new DnsRecord();
        record.name = name;
        record.type = type;
        record.dclass = dclass;
        return record;
    }

    public String describe() {
        return "";
    }

    public int getDClass() {
        return dclass;
    }

    public DnsName getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /** Reads the record's data (its kind's fields); a kind the resolver does not read keeps none. */
    public void readFrom(DnsInput in) {
    }

    public void writeTo(DnsOutput out, Compressor compressor, boolean canonical) {
    }

    @Override
    public String toString() {
        return name + " " + dclass + " " + type + " " + describe();
    }
}
