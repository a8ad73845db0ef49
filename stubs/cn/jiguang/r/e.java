/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.r;

public class e {
    public static byte[] a;
    public static boolean b;
    public static boolean c;
    public static java.lang.String d;
    public static java.lang.Exception e;
    public static long f;
    public static int g;
    public static java.lang.String h;
    public static boolean i;
    public static java.lang.String j;
    public static java.lang.Object k;
    public static long l;
    public static boolean m;
    public static java.lang.Object n;
}
