/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dns;

public class PrefixTable {
    public PrefixTable() {
    }
    public PrefixTable(java.lang.String p0, int p1) {
    }
    public java.lang.Object add(int p0, java.lang.String p1) {
        return null;
    }
    public java.lang.String getText(int p0) {
        return null;
    }
    public java.lang.Object setMaximum(int p0) {
        return null;
    }
    public void setNumericAllowed(boolean p0) {
        
    }
}
