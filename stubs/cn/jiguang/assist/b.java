/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.assist;

public class b implements android.content.ServiceConnection {
    public boolean a_10;
    public cn.jiguang.assist.b b;
    public void onServiceConnected(android.content.ComponentName p0, android.os.IBinder p1) {
        
    }
    public void onServiceDisconnected(android.content.ComponentName p0) {
        
    }
    public java.lang.Object take() {
        return null;
    }
}
