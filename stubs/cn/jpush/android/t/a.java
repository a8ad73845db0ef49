/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.t;

public class a extends cn.jiguang.bo.g {
    public static java.lang.Integer a(android.content.Context p0) {
        return null;
    }
    public static <R> R get(int p0) {
        return null;
    }
    public static java.lang.Object longValue() {
        return null;
    }
    public static int size() {
        return (int) 0;
    }
}
