/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them
 * (a_2: JCore's switches that aa/d and r/f read: a, whether app-list reporting is on; l, the key aa/d's string
 * cipher uses). */
package cn.jiguang.aa;

public class a {
    public static class a_2 {
        public static boolean a;
        public static String l = "";
    }
    public static class edList {
    }
}
