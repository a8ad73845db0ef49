/* Stand-in for the obfuscated form of JPush's top-activity lookup (cn.jpush.android.s.a): the tree holds it in
 * AdUtils.getTopActivity. */
package cn.jpush.android.s;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.ad.AdUtils;

public class a {
    public static Activity a(Context context) {
        return AdUtils.getTopActivity(context);
    }
}
