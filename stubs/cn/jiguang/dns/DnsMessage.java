/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dns;

public class DnsMessage {
    public DnsMessage() {
    }
    public DnsMessage(byte[] p0) {
    }
    public java.lang.Object getQuestion() {
        return null;
    }
    public java.lang.Object getSection(int p0) {
        return null;
    }
    public static java.lang.Object newQuery(cn.jiguang.dns.DnsRecord p0) {
        return null;
    }
    public java.lang.Object toWire(int p0) {
        return null;
    }
}
