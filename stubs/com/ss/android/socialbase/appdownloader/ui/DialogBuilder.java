package com.ss.android.socialbase.appdownloader.ui;

import android.content.DialogInterface;

/** Stand-in for com.ss.android.socialbase.appdownloader.ui.DialogBuilder (the download SDK; written from its callers in this tree): builds and shows an app downloader dialog. */
public interface DialogBuilder {
    DialogBuilder setTitle(int title);

    DialogBuilder setMessage(String message);

    DialogBuilder setPositiveButton(int title, DialogInterface.OnClickListener listener);

    DialogBuilder setNegativeButton(int title, DialogInterface.OnClickListener listener);

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    AlertDialogWrapper show();
}
