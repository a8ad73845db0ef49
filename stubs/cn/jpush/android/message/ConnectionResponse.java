/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.message;

public class ConnectionResponse {
    public int getFlag() {
        return (int) 0;
    }
    public long getRid() {
        return (long) 0;
    }
    public java.lang.String getText() {
        return null;
    }
    public long getTimestamp() {
        return (long) 0;
    }
}
