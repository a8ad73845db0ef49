/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.api;

public class JThirdPlatFormInterface {
    public void clearAllNotification(android.content.Context p0) {
        
    }
    public void clearNotification(android.content.Context p0, int p1) {
        
    }
    public static int getNofiticationID(java.lang.String p0, byte p1) {
        return (int) 0;
    }
    public byte getRomType(android.content.Context p0) {
        return (byte) 0;
    }
    public java.lang.String getToken(android.content.Context p0) {
        return null;
    }
    public void init(android.content.Context p0) {
        
    }
    public boolean isNeedClearToken(android.content.Context p0) {
        return false;
    }
    public boolean isSupport(android.content.Context p0) {
        return false;
    }
    public void register(android.content.Context p0, android.os.Bundle p1) {
        
    }
    public void resumePush(android.content.Context p0) {
        
    }
    public void stopPush(android.content.Context p0) {
        
    }
}
