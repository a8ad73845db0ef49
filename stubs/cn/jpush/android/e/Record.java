/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.e;

public class Record {
    public Record() {
    }
    public Record(int p0, java.lang.String p1, java.lang.String p2) {
    }
}
