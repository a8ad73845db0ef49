/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.data;

public class JPushConfig {
    public java.lang.String getMzAppId() {
        return null;
    }
    public java.lang.String getMzAppKey() {
        return null;
    }
    public java.lang.String getOppoAppId() {
        return null;
    }
    public java.lang.String getOppoAppKey() {
        return null;
    }
    public java.lang.String getOppoAppSecret() {
        return null;
    }
    public java.lang.String getXmAppId() {
        return null;
    }
    public java.lang.String getXmAppKey() {
        return null;
    }
}
