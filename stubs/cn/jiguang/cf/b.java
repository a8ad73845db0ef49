/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cf;

public class b implements java.lang.Runnable {
    public String h_3;
    public void a() {
        
    }
    public void run() {
        
    }
}
