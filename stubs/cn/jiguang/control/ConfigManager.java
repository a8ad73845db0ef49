/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control;

public class ConfigManager {
    public static <R> R getConfig() {
        return null;
    }
    public static int getVersion() {
        return (int) 0;
    }
    public static void refreshConfig(android.content.Context p0, java.lang.Object p1) {
        
    }
}
