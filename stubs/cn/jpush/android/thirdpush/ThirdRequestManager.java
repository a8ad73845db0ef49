/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.thirdpush;

public class ThirdRequestManager {
    public static cn.jpush.android.thirdpush.ThirdRequestManager getInstance() {
        return null;
    }
    public static java.lang.Object onSuccess(android.content.Context p0, long p1) {
        return null;
    }
    public static java.lang.Object onTimeout(android.content.Context p0, long p1) {
        return null;
    }
    public static java.lang.Object onFailure(android.content.Context p0, long p1, int p2) {
        return null;
    }
}
