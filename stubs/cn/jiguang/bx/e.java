/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bx;

public class e {
    public <R> R a() {
        return null;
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
    public int g() {
        return (int) 0;
    }
    public boolean h() {
        return false;
    }
    public boolean i() {
        return false;
    }
    public boolean j() {
        return false;
    }
    public boolean k() {
        return false;
    }
    public cn.jiguang.bx.e l() {
        return null;
    }
    public boolean m() {
        return false;
    }
    public boolean n() {
        return false;
    }
    public boolean o() {
        return false;
    }
}
