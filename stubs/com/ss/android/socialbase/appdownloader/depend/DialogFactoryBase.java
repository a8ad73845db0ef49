package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

/** Stand-in for com.ss.android.socialbase.appdownloader.depend.DialogFactoryBase (written from its callers in this tree). */
public class DialogFactoryBase {
    public boolean supportsDialog() { return false; }
    public AlertDialogBuilder createDialogBuilder(Context context) { return null; }

    /** Whether the host intercepts the install after the notification event. */
    public boolean isInterceptEnabled() {
        return false;
    }
}
