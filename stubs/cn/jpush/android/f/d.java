/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.f;

public class d implements java.lang.Runnable {
    public d() {
    }
    public d(java.lang.String p0, long p1, org.json.JSONObject p2) {
    }
    public void run() {
        
    }
}
