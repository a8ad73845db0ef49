/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bo;

public class h {
    public h() {
    }
    public h(android.content.Context p0) {
    }
    public static <R> R b() {
        return null;
    }
    public void c() {
        
    }
    public boolean d() {
        return false;
    }
}
