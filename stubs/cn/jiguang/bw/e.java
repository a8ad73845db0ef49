/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bw;

public interface e {
    java.lang.Thread a();
    void a(java.lang.Runnable p0);
}
