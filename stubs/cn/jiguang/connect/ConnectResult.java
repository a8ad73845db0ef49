/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.connect;

public class ConnectResult {
    public java.lang.Object addresses;
    public boolean config;
    public java.lang.Boolean enabled;
    public java.lang.Object excludedRules;
    public java.lang.String extra;
    public java.lang.Object fallbackRules;
    public java.lang.Object interval;
    public java.lang.Object owner;
    public java.lang.Object primaryRules;
    public java.lang.Object regAddresses;
    public java.lang.Object secondaryRules;
    public java.lang.Object tertiaryRules;
    public ConnectResult() {
    }
    public ConnectResult(java.lang.String p0) {
    }
    public boolean isEmpty() {
        return false;
    }
}
