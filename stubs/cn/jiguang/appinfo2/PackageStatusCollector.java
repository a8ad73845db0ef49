/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.appinfo2;

public class PackageStatusCollector {
    public static cn.jiguang.appinfo2.PackageStatusCollector getInstance() {
        return null;
    }
    public static cn.jiguang.appinfo2.PackageStatusCollector.Config getListener() {
        return null;
    }
    public static java.lang.String readCache(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object saveCache(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object setListener(cn.jiguang.appinfo2.PackageStatusCollector.Config p0) {
        return null;
    }
    public static class Config {
        public java.lang.CharSequence getRule() {
            return null;
        }
        public static java.lang.Object setRule(java.lang.String p0) {
            return null;
        }
    }
}
