/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dns;

public class DnsOutput {
    public java.lang.Object writeU16(int p0) {
        return null;
    }
}
