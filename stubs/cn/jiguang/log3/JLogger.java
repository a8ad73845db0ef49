/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.log3;

public class JLogger {
    public static java.lang.Object debug(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void error(java.lang.String p0, java.lang.String p1) {
        
    }
    public static java.lang.Object errorLocal(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object info(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void verbose(java.lang.String p0, java.lang.String p1) {
        
    }
    public static java.lang.Object warn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object warnLocal(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void warnWithError(java.lang.String p0, java.lang.String p1, java.lang.Exception p2) {
        
    }
}
