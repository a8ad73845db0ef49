/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.z;

public class a extends android.content.pm.PackageInfo {
    public static <R> R a() {
        return null;
    }
    public static <R> R a(android.content.Context p0, boolean p1) {
        return null;
    }
    public static <R> R a(android.content.Context p0, int p1) {
        return null;
    }
    public static boolean a(android.content.Context p0, java.lang.String p1) {
        return false;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1, boolean p2) {
        return null;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static <R> R b(android.content.Context p0, boolean p1) {
        return null;
    }
    public static <R> R b(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static <R> R c(android.content.Context p0) {
        return null;
    }
    public static <R> R c(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static <R> R d(android.content.Context p0) {
        return null;
    }
    public static <R> R d(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static String e(android.content.Context p0) {
        return null;
    }
    public static boolean e(android.content.Context p0, java.lang.String p1) {
        return false;
    }
    public static <R> R h(android.content.Context p0) {
        return null;
    }
    public static <R> R h(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static boolean i(android.content.Context p0) {
        return false;
    }
    public static boolean l(android.content.Context p0) {
        return false;
    }
    public static java.lang.String n(android.content.Context p0) {
        return null;
    }
    public static java.lang.String o(android.content.Context p0) {
        return null;
    }
    public static java.lang.String p(android.content.Context p0) {
        return null;
    }
    public static int q(android.content.Context p0) {
        return (int) 0;
    }
    public static java.lang.String r(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object s(android.content.Context p0) {
        return null;
    }
    public static <R> R t(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object u(android.content.Context p0) {
        return null;
    }
    public static java.lang.String v(android.content.Context p0) {
        return null;
    }
}
