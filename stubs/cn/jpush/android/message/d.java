/* Stand-in for the second name of JPush's message entity (cn.jpush.android.message.d) that the in-app message list
 * (cn.jpush.android.p.b) uses: the tree holds the entity as cn.jpush.android.d.d, which this is; b reads one
 * from its JSON form with d.d's own reader. */
package cn.jpush.android.message;

public class d extends cn.jpush.android.d.d {
    public static d b(String json) {
        cn.jpush.android.d.d src = cn.jpush.android.d.d.b(json);
        if (src == null) {
            return null;
        }
        d out = new d();
        for (java.lang.reflect.Field f : cn.jpush.android.d.d.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                f.setAccessible(true);
                f.set(out, f.get(src));
            } catch (Throwable ignored) {
            }
        }
        return out;
    }
}
