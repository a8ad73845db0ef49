/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dns;

public class DnsInput {
    public int readU16() {
        return (int) 0;
    }
}
