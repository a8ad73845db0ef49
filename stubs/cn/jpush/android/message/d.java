/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.message;

public class d {
    public int aw;
    public int bM;
    public long bN;
    public java.lang.CharSequence bQ;
    public int br;
    public int bs;
    public java.lang.String d;
    public static cn.jpush.android.message.d b(java.lang.String p0) {
        return null;
    }
    public <R> R c() {
        return null;
    }
}
