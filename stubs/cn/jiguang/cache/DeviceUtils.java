/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache;

public class DeviceUtils {
    public static void buildJsonInfo(android.content.Context p0, org.json.JSONObject p1, java.lang.String p2) {
        
    }
    public static java.lang.String decryptText(java.lang.String p0) {
        return null;
    }
    public static java.lang.String encryptText(java.lang.String p0) {
        return null;
    }
    public static java.lang.CharSequence getAppInfo(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getBadgeCount() {
        return null;
    }
    public static java.lang.String getDeviceId(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getExtraInfo() {
        return null;
    }
    public static java.lang.Object getHostInfo(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getImei(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getInfoByCode(android.content.Context p0, int p1) {
        return null;
    }
    public static long getLongInfo(android.content.Context p0) {
        return (long) 0;
    }
    public static java.lang.String getOperatorToken(int p0) {
        return null;
    }
    public static java.lang.Object getPushCount() {
        return null;
    }
    public static java.lang.String getSdkInfo(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getSdkVersion() {
        return null;
    }
    public static java.lang.Object getStringFromCode(int p0) {
        return null;
    }
    public static java.lang.String getTextDigest(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object getTimestampSeconds(android.content.Context p0) {
        return null;
    }
    public static boolean hasPermission(android.content.Context p0, java.lang.String p1) {
        return false;
    }
    public static boolean isInitialized() {
        return false;
    }
    public static void postToCoreQueue(java.util.concurrent.FutureTask p0) {
        
    }
    public static java.lang.Object postToCoreThread(java.lang.Runnable p0) {
        return null;
    }
    public static void reportEvent(android.content.Context p0, java.lang.Object p1) {
        
    }
    public static void reportObject(android.content.Context p0, java.lang.Object p1) {
        
    }
    public static void reportString(android.content.Context p0, java.lang.String p1) {
        
    }
}
