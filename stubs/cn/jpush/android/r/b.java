/* Stand-in for the obfuscated form of JPush's in-app popup settings cache (cn.jpush.android.r.b): the tree holds
 * it named as OverlayConfigs, which does the work here. */
package cn.jpush.android.r;

import android.content.Context;

import cn.jpush.android.cache3.OverlayConfigs;
import cn.jpush.android.d.d;
import cn.jpush.android.message.PushPayload;

public class b {
    /** Makes the portrait and landscape settings of the message's display type (OverlayConfigs.initCachedConfigs). */
    public static void a(Context context, d message, int type) {
        OverlayConfigs.initCachedConfigs(context, PushPayload.from(message), type);
    }

    /** The settings of the display type for the screen's orientation; null when none were made. */
    public static cn.jpush.android.t.a a(Context context, int type) {
        return cn.jpush.android.t.a.from(OverlayConfigs.getCachedConfig(context, type));
    }

    /** Keeps the time now with the delay (s) the next popup waits (OverlayConfigs.saveDelayTimestamp). */
    public static void a(Context context, long delaySeconds) {
        OverlayConfigs.saveDelayTimestamp(context, delaySeconds);
    }
}
