/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bx;

public class h {
    public java.util.Date a() {
        return null;
    }
    public <R> R b() {
        return null;
    }
    public boolean c() {
        return false;
    }
    public int d() {
        return (int) 0;
    }
    public <R> R e() {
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
    public boolean i() {
        return false;
    }
    public <R> R j() {
        return null;
    }
    public static class a {
        public cn.jiguang.bx.h.a name() {
            return null;
        }
        public static java.lang.Object toLowerCase(java.util.Locale p0) {
            return null;
        }
    }
}
