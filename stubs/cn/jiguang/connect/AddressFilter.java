/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.connect;

public class AddressFilter {
    public boolean accept(cn.jiguang.connect.HostPort p0) {
        return false;
    }
    public java.lang.Object reset() {
        return null;
    }
    public <R> R select(int p0) {
        return null;
    }
}
