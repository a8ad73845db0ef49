/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.helper;

public class JCoreHelper {
    public static boolean checkSdkBanned(android.content.Context p0) {
        return false;
    }
    public static java.lang.Object futureExecutor(android.content.Context p0, cn.jpush.android.ad.f p1) {
        return null;
    }
    public static void futureExecutor(android.content.Context p0, java.lang.String p1, cn.jpush.android.ad.ExceptionHandlingTask p2) {
        
    }
    public static <R> R getAppKey(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getDyInfo(android.content.Context p0, int p1) {
        return null;
    }
    public static int getJCoreSDKVersionInt() {
        return (int) 0;
    }
    public static android.content.pm.PackageInfo getPackageInfo(android.content.Context p0, java.lang.String p1, int p2) {
        return null;
    }
    public static java.lang.String getRegistrationID(android.content.Context p0) {
        return null;
    }
    public static boolean isAuth(android.content.Context p0) {
        return false;
    }
    public static java.lang.Object majorExecutor(android.content.Context p0, java.lang.String p1, java.lang.Object p2) {
        return null;
    }
    public static void normalExecutor(android.content.Context p0, java.lang.Object p1, java.lang.Object p2) {
        
    }
    public static void reportSdkType(android.content.Context p0, java.lang.String p1, int p2, int p3, java.lang.Object p4) {
        
    }
    public static java.lang.Object runActionWithService(android.content.Context p0, java.lang.String p1, java.lang.String p2, android.os.Bundle p3) {
        return null;
    }
    public static void sendData(android.content.Context p0, java.lang.String p1, int p2, int p3, long p4, byte[] p5) {
        
    }
    public static cn.jpush.android.helper.JCoreHelper sendRequest(android.content.Context p0, java.lang.String p1, int p2, int p3, long p4, long p5, byte[] p6) {
        return null;
    }
    public static void triggerSceneCheck(android.content.Context p0) {
        
    }
    public static void updateDy(android.content.Context p0, int p1) {
        
    }
}
