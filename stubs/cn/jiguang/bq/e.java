/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bq;

public class e {
    public static void a(android.content.Context p0, java.lang.String p1, android.os.Bundle p2) {
        
    }
    public static void a(android.content.Context p0, java.lang.String p1, java.lang.Object p2) {
        
    }
}
