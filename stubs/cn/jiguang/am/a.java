/* Stand-in for JCore's per-id report settings (cn.jiguang.am.a), missing from the tree: what aj/a reads and
 * copies: the id, whether the server allows it, and its intervals (seconds or minutes, as aj/a scales them). */
package cn.jiguang.am;

public class a {
    private int id;
    private boolean allowed;
    private int reportSeconds;
    private int periodSeconds;
    private int e;
    private int periodMinutes;
    private int retryPeriodMinutes;
    private int limit;
    private int retryMinutes;

    public int a() {
        return id;
    }
    public void a(int id) {
        this.id = id;
    }
    public boolean b() {
        return allowed;
    }
    public void a(boolean allowed) {
        this.allowed = allowed;
    }
    public int c() {
        return reportSeconds;
    }
    public void b(int v) {
        reportSeconds = v;
    }
    public int d() {
        return periodSeconds;
    }
    public int e() {
        return e;
    }
    public void d(int v) {
        e = v;
    }
    public int f() {
        return periodMinutes;
    }
    public void e(int v) {
        periodMinutes = v;
    }
    public int g() {
        return retryPeriodMinutes;
    }
    public void f(int v) {
        retryPeriodMinutes = v;
    }
    public int h() {
        return limit;
    }
    public void g(int v) {
        limit = v;
    }
    public int i() {
        return retryMinutes;
    }
    public void h(int v) {
        retryMinutes = v;
    }
}
