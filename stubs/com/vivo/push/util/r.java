/* Stand-in for the vivo push SDK's network helper (com.vivo.push.util.r), missing from the tree: the active
 * network, or null. */
package com.vivo.push.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class r {
    public static NetworkInfo a(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
