/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bw;

public class c_2 {
    public cn.jiguang.bw.c_2 c() {
        return null;
    }
    public static java.lang.Long getId() {
        return null;
    }
}
