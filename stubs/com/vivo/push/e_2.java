/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push;

public class e_2 {
    public static com.vivo.push.e_2 a() {
        return null;
    }
    public static com.vivo.push.e_2 a(com.vivo.push.b.h p0) {
        return null;
    }
    public static com.vivo.push.e_2 a(com.vivo.push.b.x p0) {
        return null;
    }
    public static com.vivo.push.e_2 a(java.lang.Object p0, int p1) {
        return null;
    }
    public static com.vivo.push.e_2 a(java.lang.String p0, int p1) {
        return null;
    }
    public static com.vivo.push.e_2 a(java.util.List p0) {
        return null;
    }
    public static <R> R b(java.lang.String p0) {
        return null;
    }
    public static <R> R b(java.util.List p0) {
        return null;
    }
    public static <R> R c(java.util.List p0) {
        return null;
    }
    public static boolean e() {
        return false;
    }
    public static int g() {
        return (int) 0;
    }
    public static java.lang.Object i() {
        return null;
    }
    public static long l() {
        return (long) 0;
    }
}
