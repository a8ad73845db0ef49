/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.handler;

public class ReasonHandler {
    public static void handle(java.lang.Object p0, java.lang.String p1) {
        
    }
}
