/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control;

public class ControlInitializer {
    public static void initialize(android.content.Context p0) {
        
    }
}
