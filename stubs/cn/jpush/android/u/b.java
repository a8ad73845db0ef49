/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.u;

public class b {
    public b() {
    }
    public b(android.content.Context p0, cn.jpush.android.t.a p1, java.lang.Object p2, int p3) {
    }
    public void c() {
        
    }
    public void d() {
        
    }
    public android.view.View e() {
        return null;
    }
    public boolean f() {
        return false;
    }
    public void g() {
        
    }
}
