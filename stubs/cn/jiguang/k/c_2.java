/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.k;

public class c_2 {
    public c_2() {
    }
    public c_2(android.content.Context p0) {
    }
    public <R> R a() {
        return null;
    }
    public void a(java.lang.String p0) {
        
    }
}
