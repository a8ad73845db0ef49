/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.rules;

public class ActionPolicy {
    public static cn.jiguang.rules.ActionPolicy timeRanges;
    public java.lang.Object add(java.lang.String[] p0) {
        return null;
    }
    public static java.lang.Object cacheConfig(cn.jiguang.cache2.StatsBase p0) {
        return null;
    }
    public static boolean canReport(int p0) {
        return false;
    }
    public static boolean checkEnabled(int p0) {
        return false;
    }
    public static int getCooldownMillis(int p0) {
        return (int) 0;
    }
    public static cn.jiguang.rules.ActionPolicy getInstance() {
        return null;
    }
    public static int getLevel(int p0) {
        return (int) 0;
    }
    public static long getPeriodMillis(java.lang.String p0) {
        return (long) 0;
    }
    public static long getWindowMillis(java.lang.String p0) {
        return (long) 0;
    }
    public static boolean isAllow(int p0) {
        return false;
    }
    public static boolean isBlocked(int p0) {
        return false;
    }
    public static java.lang.Object reset() {
        return null;
    }
}
