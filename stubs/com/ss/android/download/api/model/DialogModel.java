package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

/** Stand-in for com.ss.android.download.api.model.DialogModel (the download SDK; written from its callers in this tree): what a download dialog shows. */
public class DialogModel {
    public Context context;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public boolean canceledOnTouchOutside;
    public Drawable icon;
    public int type;
    public DialogClickListener listener;

    /** Told which button of the dialog was pressed. */
    public interface DialogClickListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
