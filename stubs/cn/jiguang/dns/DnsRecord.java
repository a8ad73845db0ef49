/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dns;

public class DnsRecord {
    public java.lang.String describe() {
        return null;
    }
    public java.lang.Object getDClass() {
        return null;
    }
    public java.lang.Object getName() {
        return null;
    }
    public java.lang.Object getType() {
        return null;
    }
    public static java.lang.Object newRecord(java.lang.Object p0, int p1, int p2) {
        return null;
    }
    public void readFrom(cn.jiguang.dns.DnsInput p0) {
        
    }
    public void writeTo(cn.jiguang.dns.DnsOutput p0, cn.jiguang.dns.Compressor p1, boolean p2) {
        
    }
}
