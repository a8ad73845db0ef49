/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.service;

public class DataShare {
    public static int getInstance(java.lang.String p0) {
        return (int) 0;
    }
    public static void init(java.lang.Object p0, java.lang.String p1) {
        
    }
    public static boolean isBinding() {
        return false;
    }
    public static void setBinding() {
        
    }
}
