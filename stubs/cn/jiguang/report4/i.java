/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report4;

public class i {
    public i() {
    }
    public i(android.content.Context p0) {
    }
    public void a(cn.jiguang.net.HttpRequest p0, boolean p1) {
        
    }
    public void a(cn.jiguang.net.HttpResponse p0) {
        
    }
    public <R> R c() {
        return null;
    }
}
