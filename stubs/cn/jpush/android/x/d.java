/* Stand-in for the obfuscated form of JPush's cancel check (cn.jpush.android.x.d): the tree holds it in
 * NotificationCache; a message the server withdrew is taken off the cancel list and answered true. */
package cn.jpush.android.x;

import android.content.Context;

import cn.jpush.android.notification.NotificationCache;

public class d {
    public static boolean a(Context context, String msgId, String title) {
        return NotificationCache.removeMatchingCancel(context, msgId, title);
    }
}
