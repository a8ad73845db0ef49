/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them
 * (bq/h asks its one instance whether the app may connect; nothing in the tree shows what it checks, so it
 * answers no). */
package cn.jiguang.bd;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public boolean a(android.content.Context context) {
        return false;
    }
}
