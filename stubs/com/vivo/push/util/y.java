/* Stand-in for the vivo push SDK's local data of the app (com.vivo.push.util.y), missing from the tree: the
 * tree's d/g task wipes it (a() clears the SDK's settings store). */
package com.vivo.push.util;

import android.content.Context;

public class y {
    private final Context context;

    private y(Context context) {
        this.context = context;
    }

    public static y b(Context context) {
        return new y(context);
    }

    public void a() {
        PreferenceStore.getInstance(context).clear();
    }
}
