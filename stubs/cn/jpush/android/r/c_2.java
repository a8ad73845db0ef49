/* Stand-in for the obfuscated form of JPush's in-app resource preparation (cn.jpush.android.r.c, the second class
 * of that name): the tree holds it named as ResourceCacheHelper, which fetches and caches the message's files. */
package cn.jpush.android.r;

import android.content.Context;

import cn.jpush.android.cache3.ResourceCacheHelper;
import cn.jpush.android.d.d;
import cn.jpush.android.message.PushPayload;

public class c_2 {
    /** A web in-app message with its JSON resources made local; null when they cannot be. */
    public static PushPayload a(Context context, d message) {
        return ResourceCacheHelper.localizeJsonResources(context, PushPayload.from(message));
    }

    /** An in-app message with its resources fetched and cached; null when they cannot be. */
    public static PushPayload b(Context context, d message) {
        return ResourceCacheHelper.prepareMessageResources(context, PushPayload.from(message));
    }
}
