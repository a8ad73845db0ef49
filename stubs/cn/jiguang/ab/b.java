/* Stand-in for JCore's settings reader (cn.jiguang.ab.b), missing from the tree: reads an ab/a entry (name,
 * tag, default) from the settings store the other JCore stand-ins write (config2/SharedPrefs). */
package cn.jiguang.ab;

import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;

public class b {
    public static <T> T a(android.content.Context context, cn.jiguang.ab.a<T> entry) {
        return SharedPrefs.get(context, new ConfigEntry<>(entry.d(), entry.c(), entry.e()));
    }
}
