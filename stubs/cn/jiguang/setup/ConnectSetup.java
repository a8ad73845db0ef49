/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.setup;

public class ConnectSetup {
    public static void init(android.content.Context p0) {
        
    }
}
