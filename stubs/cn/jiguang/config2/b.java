/* Stand-in for the second name of JCore's typed settings store (cn.jiguang.config2.b): the tree holds the store as
 * cn.jiguang.g.b, to which this hands the reads and writes. */
package cn.jiguang.config2;

import android.content.Context;

public class b {
    public static <T> T a(Context context, cn.jiguang.g.a<T> entry) {
        return cn.jiguang.g.b.a(context, entry);
    }

    public static void a(Context context, cn.jiguang.g.a<?>[] entries) {
        cn.jiguang.g.b.a(context, entries);
    }
}
