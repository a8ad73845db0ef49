/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache;

public class GlobalConfig {
    public static cn.jiguang.cache.GlobalConfig Constants;
    public java.lang.Object cipherIv;
    public java.lang.Object cipherKey;
    public boolean customHostsEnabled;
    public boolean debugMode;
    public java.lang.String primaryServiceName;
    public java.lang.String secondaryServiceName;
    public java.lang.String tertiaryServiceName;
    public java.lang.String urlPrefix;
}
