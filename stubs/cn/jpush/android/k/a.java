/* Stand-in for a class of JPush that the tree names but lacks: its one caller, the popup's tap
 * (cn.jpush.android.inapp.BaseLayout), hands it the tapped message and uses no result. Nothing in the tree shows its work;
 * the tap's own work (the app's broadcast, opening the target, the listener) is done by the caller. */
package cn.jpush.android.k;

public class a {
    public static void a(android.content.Context context, cn.jpush.android.message.PushPayload payload) {
    }
}
