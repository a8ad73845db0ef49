/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.g;

public class a {
    public <R> R a() {
        return null;
    }
    public <R> R a(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    /** Whether the binding is up; nothing binds in this stand-in. */
    public boolean b() {
        return false;
    }
}
