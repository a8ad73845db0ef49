/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.cache3;

public class d {
    public boolean a(android.app.Activity p0, cn.jpush.android.inapp.b p1) {
        return false;
    }
    public boolean a(cn.jpush.android.inapp.b p0) {
        return false;
    }
    public boolean a(java.lang.String p0) {
        return false;
    }
    public void b(android.content.Context p0, cn.jpush.android.inapp.b p1) {
        
    }
    public <R> R b(cn.jpush.android.inapp.b p0) {
        return null;
    }
}
