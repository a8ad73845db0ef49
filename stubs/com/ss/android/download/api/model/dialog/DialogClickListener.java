package com.ss.android.download.api.model.dialog;

import android.content.DialogInterface;

import com.ss.android.download.api.model.DialogModel;

/**
 * Stand-in for com.ss.android.download.api.model.dialog.DialogClickListener (the download SDK; written from its callers in this tree): the dialog's listener under
 * its short names; an implementation overrides either the short or the long names.
 */
public interface DialogClickListener extends DialogModel.DialogClickListener {
    default void onPositive(DialogInterface dialog) {
    }

    default void onNegative(DialogInterface dialog) {
    }

    @Override
    default void onPositiveClick(DialogInterface dialog) {
        onPositive(dialog);
    }

    @Override
    default void onNegativeClick(DialogInterface dialog) {
        onNegative(dialog);
    }

    @Override
    default void onCancel(DialogInterface dialog) {
    }

    default void onDismiss(DialogInterface dialog) {
    }
}
