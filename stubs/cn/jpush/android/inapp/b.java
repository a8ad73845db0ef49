/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.inapp;

public class b {
    public <R> R a(java.lang.Object p0) {
        return null;
    }
    public void d() {
        
    }
    public boolean f() {
        return false;
    }
    public void g() {
        
    }
    public <R> R j() {
        return null;
    }
    public static class a {
    }
}
