/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.am;

public class a {
    public <R> R a() {
        return null;
    }
    public void a(boolean p0) {
        
    }
    public void a(int p0) {
        
    }
    public <R> R b() {
        return null;
    }
    public void b(java.lang.Object p0) {
        
    }
    public <R> R c() {
        return null;
    }
    public int d() {
        return (int) 0;
    }
    public void d(java.lang.Exception p0) {
        
    }
    public java.lang.Exception e() {
        return null;
    }
    public void e(java.lang.String p0) {
        
    }
    public <R> R f() {
        return null;
    }
    public boolean f(java.lang.Object p0) {
        return false;
    }
    public int g() {
        return (int) 0;
    }
    public cn.jiguang.am.a g(java.lang.Object p0) {
        return null;
    }
    public <R> R h() {
        return null;
    }
    public void h(java.lang.Object p0) {
        
    }
    public boolean i() {
        return false;
    }
}
