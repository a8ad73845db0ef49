package com.ss.android.downloadlib.addownload.prompt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** Stand-in for com.ss.android.downloadlib.addownload.prompt.ConfirmDialog (the download SDK; written from its callers in this tree): a confirm / cancel (/ delete) dialog. */
public class ConfirmDialog {
    /** Builds the dialog. */
    public static class ConfirmDialogBuilder {
        public final Activity activity;
        public boolean cancelOnTouchOutside = true;
        public String message;
        public String confirmText;
        public String cancelText;
        public String deleteText;
        public ActionCallback callback;
        public CancelListener listener;

        public ConfirmDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public ConfirmDialogBuilder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public ConfirmDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ConfirmDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ConfirmDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ConfirmDialogBuilder setDeleteText(String deleteText) {
            this.deleteText = deleteText;
            return this;
        }

        public ConfirmDialogBuilder setCallback(ActionCallback callback) {
            this.callback = callback;
            return this;
        }

        public ConfirmDialogBuilder setListener(CancelListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (callback != null) {
                                callback.onConfirm();
                            }
                        }
                    })
                    .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (callback != null) {
                                callback.onCancel();
                            }
                        }
                    });
            if (deleteText != null && !deleteText.isEmpty()) {
                builder.setNeutralButton(deleteText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.delete();
                        }
                    }
                });
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            return dialog;
        }
    }
}
