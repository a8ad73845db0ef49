/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ad;

public class a {
    public static boolean a(android.content.Context p0, java.lang.String p1) {
        return false;
    }
    public static boolean a(android.webkit.WebSettings p0) {
        return false;
    }
    public static boolean a(android.webkit.WebView p0) {
        return false;
    }
    public static <R> R b(android.content.Context p0) {
        return null;
    }
    public static <R> R c(android.content.Context p0) {
        return null;
    }
    /** Whether a link is well formed as it stands (the tree's AdUtils check); else the caller completes it. */
    public static boolean c(String link) {
        return AdUtils.isValidFormat(link);
    }
    public static boolean i(android.content.Context p0) {
        return false;
    }
}
