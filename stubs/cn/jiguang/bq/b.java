/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bq;

public class b {
    public static byte a() {
        return (byte) 0;
    }
    public static byte a(android.content.Context p0) {
        return (byte) 0;
    }
    public static byte a(android.content.Context p0, int p1, int p2, java.lang.String p3) {
        return (byte) 0;
    }
    public static byte a(android.content.Context p0, java.lang.String p1, int p2) {
        return (byte) 0;
    }
    public static byte a(int p0) {
        return (byte) 0;
    }
    public static <R> R b() {
        return null;
    }
    public static <R> R b(android.content.Context p0) {
        return null;
    }
    public static <R> R b(int p0) {
        return null;
    }
    public static <R> R d() {
        return null;
    }
}
