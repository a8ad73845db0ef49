/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.x;

public class b {
    public static void a(android.content.Context p0, int p1, int p2, java.lang.String p3) {
        
    }
    public static <R> R a(android.content.Context p0, int p1, int p2, java.lang.String p3, android.os.Bundle p4) {
        return null;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1, java.lang.Object p2, android.content.Intent p3) {
        return null;
    }
}
