/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache;

public class GlobalConfig {
    public static cn.jiguang.cache.GlobalConfig Constants;
    public java.lang.Object cipherIv;
    public java.lang.Object cipherKey;
    public boolean customHostsEnabled;
    public boolean debugMode;
    public java.lang.Object primaryServiceName;
    public java.lang.Object secondaryServiceName;
    public java.lang.Object tertiaryServiceName;
    public java.lang.String urlPrefix;
}
