/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cb;

public class a {
    public a() {
    }
    public a(android.content.Context p0) {
    }
    public void a(java.lang.String p0) {
        
    }
    public <R> R c() {
        return null;
    }
}
