/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bx;

public class c_2 {
    public boolean a() {
        return false;
    }
    public <R> R b() {
        return null;
    }
    public boolean c() {
        return false;
    }
    public boolean d() {
        return false;
    }
    public boolean e() {
        return false;
    }
    public boolean f() {
        return false;
    }
}
