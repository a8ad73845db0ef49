/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them
 * (r/f reads a number from it for its request; nothing in the tree shows what it counts, so it has none). */
package cn.jiguang.ah;

public class h {
    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    public String a(android.content.Context context) {
        return null;
    }
}
