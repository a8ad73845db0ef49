package com.ss.android.downloadlib.handler;

import android.content.DialogInterface;

import com.ss.android.download.api.model.dialog.DialogClickListener;

public class DialogButtonListener implements DialogClickListener {
    public final DialogBuilder dialogBuilder;

    public DialogButtonListener(DialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        if (DialogBuilder.getPositiveListener(dialogBuilder) != null) {
            DialogBuilder.getPositiveListener(dialogBuilder).onClick(dialogInterface, -1);
        }
    }

    @Override
    public void onNegative(DialogInterface dialogInterface) {
        if (DialogBuilder.getNegativeListener(dialogBuilder) != null) {
            DialogBuilder.getNegativeListener(dialogBuilder).onClick(dialogInterface, -2);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (DialogBuilder.getCancelListener(dialogBuilder) != null && dialogInterface != null) {
            DialogBuilder.getCancelListener(dialogBuilder).onCancel(dialogInterface);
        }
    }
}
