package com.ss.android.download.api.model;

import android.content.Context;

/** Stand-in for com.ss.android.download.api.model.DownloadDialogInfo (the download SDK; written from its callers in this tree): the download dialog's listener and builder under these names. */
public class DownloadDialogInfo {
    /** Told which button of the dialog was pressed. */
    public interface DialogClickListener extends DialogModel.DialogClickListener {
    }

    /** Builds the dialog's {@link DialogModel}. */
    public static class DownloadDialogBuilder extends com.ss.android.download.api.model.dialog.DownloadDialogBuilder {
        public DownloadDialogBuilder(Context context) {
            super(context);
        }
    }
}
