/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dns;

public class DnsAnswer {
    public java.lang.Object getDClass() {
        return null;
    }
    public java.lang.Object getName() {
        return null;
    }
    public java.lang.Object getType() {
        return null;
    }
    public java.lang.Object records() {
        return null;
    }
}
