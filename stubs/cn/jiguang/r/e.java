/* Stand-in for JCore's settings of the app-list check (cn.jiguang.r.e), missing from the tree: the values r/f reads
 * from its server's answer (switches a-c, intervals d-f and l in seconds, thresholds g-i, m, n, package and
 * service names j and k), with r/f's defaults until an answer came. */
package cn.jiguang.r;

public class e {
    public static boolean a;
    public static boolean b;
    public static boolean c;
    public static int d;
    public static int e;
    public static int f;
    public static int g = 20;
    public static int h = -90;
    public static int i = 30;
    public static String j = "";
    public static String k = "";
    public static int l = 3600;
    public static int m = 240;
    public static int n = 800;
}
