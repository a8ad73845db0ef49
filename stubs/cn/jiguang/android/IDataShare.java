/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.android;

public class IDataShare {
    public static cn.jiguang.android.IDataShare Stub;
    public remote.push.ipc.AdLogger asInterface(android.os.IBinder p0) {
        return null;
    }
    public java.lang.Object execute(java.lang.String p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
    public java.lang.Object onAction(java.lang.String p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
}
