/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bx;

public class g {
    public <R> R a() {
        return null;
    }
    public <R> R b() {
        return null;
    }
    public boolean c() {
        return false;
    }
    public cn.jiguang.bx.g d() {
        return null;
    }
    public cn.jiguang.bx.h.a e() {
        return null;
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
}
