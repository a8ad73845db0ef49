/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report4;

public class h {
    public h() {
    }
    public h(android.content.Context p0) {
    }
    public void a(java.lang.String p0, int p1, java.lang.String p2) {
        
    }
    public <R> R c() {
        return null;
    }
}
