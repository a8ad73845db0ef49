package com.ss.android.socialbase.appdownloader.depend;

/** Stand-in for com.ss.android.socialbase.appdownloader.depend.AlertDialogWrapper (written from its callers in this tree). */
public interface AlertDialogWrapper {
    void show();
    boolean isShowing();
}
