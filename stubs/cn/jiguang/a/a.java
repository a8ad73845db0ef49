/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.a;

public class a {
    public static java.lang.Object b_3;
    public static int c;
    public static Boolean e_3;
    public static Integer f_3;
    public static boolean g;
    public static java.lang.Object i_3;
    public static cn.jiguang.a.a a(android.content.Context p0, boolean p1, long p2) {
        return null;
    }
    public static cn.jiguang.a.a a(android.content.Context p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
    public static <R> R b(android.content.Context p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
}
