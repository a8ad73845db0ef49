/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util2;

public class LocalStore {
    public static java.lang.String getAliasValue(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getMigratedValue(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getValue(android.content.Context p0) {
        return null;
    }
    public static void migrateValue(android.content.Context p0, java.lang.Object p1) {
        
    }
    public static void migrateValue(android.content.Context p0, java.lang.String p1) {
        
    }
    public static void setAliasValue(android.content.Context p0, java.lang.String p1) {
        
    }
    public static void setDefaultValue(android.content.Context p0, java.lang.String p1) {
        
    }
    public static void setSecondaryValue(android.content.Context p0, java.lang.String p1) {
        
    }
    public static void setTertiaryValue(android.content.Context p0, java.lang.String p1) {
        
    }
}
