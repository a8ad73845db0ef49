/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ad;

public class c_2 {
    public static <R> R a(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void d(android.content.Context p0, cn.jpush.android.message.d p1) {
        
    }
}
