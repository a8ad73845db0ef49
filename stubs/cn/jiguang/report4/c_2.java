/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report4;

public class c_2 {
    public c_2() {
    }
    public c_2(android.content.Context p0) {
    }
    public void a(java.lang.String p0, int p1) {
        
    }
    public <R> R c() {
        return null;
    }
}
