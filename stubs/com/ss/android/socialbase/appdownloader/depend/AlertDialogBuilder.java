package com.ss.android.socialbase.appdownloader.depend;

import android.content.DialogInterface;

/** Stand-in for com.ss.android.socialbase.appdownloader.depend.AlertDialogBuilder (written from its callers in this tree). */
public interface AlertDialogBuilder {
    AlertDialogBuilder setTitle(String s);
    AlertDialogBuilder setMessage(int i);
    AlertDialogBuilder setNegativeButton( int i, DialogInterface.OnClickListener onClickListener);
    AlertDialogBuilder setPositiveButton( int i, DialogInterface.OnClickListener onClickListener);
    AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener);
    AlertDialogBuilder setCancelable(boolean b);
    AlertDialogWrapper show();
}
