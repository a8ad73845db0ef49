/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dns;

public class DnsName {
    public static java.lang.Object ROOT;
    public DnsName() {
    }
    public DnsName(cn.jiguang.dns.DnsInput p0) {
    }
    public static java.lang.Object concatenate(java.lang.Object p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object fromString(java.lang.String p0) {
        return null;
    }
    public java.lang.Object writeTo(cn.jiguang.dns.DnsOutput p0, java.lang.Object p1, boolean p2) {
        return null;
    }
}
