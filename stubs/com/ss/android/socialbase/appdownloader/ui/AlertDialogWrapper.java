package com.ss.android.socialbase.appdownloader.ui;

/** Stand-in for com.ss.android.socialbase.appdownloader.ui.AlertDialogWrapper (written from its callers in this tree). */
public interface AlertDialogWrapper {
    void show();
    boolean isShowing();
}
