package com.ss.android.socialbase.appdownloader.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.ui.AlertDialogWrapper;
import com.ss.android.socialbase.appdownloader.ui.BaseDialogBuilder;
import com.ss.android.socialbase.appdownloader.ui.DialogBuilder;

public class AlertDialogBuilder extends BaseDialogBuilder {

    public AlertDialog.Builder builder;

    public AlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    @Override
    public DialogBuilder setTitle(int title) {
        if (builder != null) builder.setTitle(title);
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(int title, DialogInterface.OnClickListener listener) {
        if (builder != null) builder.setNegativeButton(title, listener);
        return this;
    }

    @Override
    public DialogBuilder setMessage(String message) {
        if (builder != null) builder.setMessage(message);
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(int title, DialogInterface.OnClickListener listener) {
        if (builder != null) builder.setPositiveButton(title, listener);
        return this;
    }

    @Override
    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        if (builder != null) builder.setOnCancelListener(listener);
        return this;
    }

    @Override
    public AlertDialogWrapper show() {
        return new DialogHandle(builder);
    }

    public static class DialogHandle implements AlertDialogWrapper {

        public AlertDialog dialog;

        public DialogHandle(AlertDialog.Builder builder) {
            if (builder != null) dialog = builder.show();
        }

        @Override
        public void show() {
            if (dialog != null) dialog.show();
        }

        @Override
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }
    }
}
