/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ad;

public class IoUtils2 {
    public static void closeQuietly(java.io.Closeable p0) {
        
    }
    public static void closeQuietly(java.io.FileOutputStream p0) {
        
    }
    public static void closeQuietly(java.io.InputStream p0) {
        
    }
    public static int dpToPx(android.content.Context p0, int p1) {
        return (int) 0;
    }
    public static android.util.DisplayMetrics getDisplayMetrics(android.content.Context p0) {
        return null;
    }
    public static byte[] readBytes(java.io.InputStream p0) {
        return null;
    }
    public static byte[] readStream(java.io.FileInputStream p0) {
        return null;
    }
    public static int scaleHeight(android.content.Context p0, int p1) {
        return (int) 0;
    }
    public static int scaleWidth(android.content.Context p0, int p1) {
        return (int) 0;
    }
}
