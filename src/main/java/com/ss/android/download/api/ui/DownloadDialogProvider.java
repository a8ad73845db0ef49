package com.ss.android.download.api.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.DownloadUiHandler;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DialogModel;
import com.ss.android.download.api.model.DialogModel.DialogClickListener;

/**
 * Default implementation for {@link DownloadUiHandler}, use {@link AlertDialog} to
 * show dialog and use {@link Toast} to show toast.
 */
public class DownloadDialogProvider implements DownloadUiHandler {

    @Override
    public void showToast(int what, @Nullable Context context, final DownloadModel model, final String title, final Drawable icon, final int from) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, title,  Toast.LENGTH_SHORT).show();
    }

    @Override
    public Dialog createDialog(@NonNull DialogModel model) {
        return createAlertDialog(model);
    }

    public static Dialog createAlertDialog(final DialogModel model) {
        if (model == null) {
            return null;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(model.context)
                .setTitle(model.title)
                .setMessage(model.message)
                .setPositiveButton(model.positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogClickListener listener = model.listener;
                        if (listener != null) {
                            listener.onPositiveClick(dialog);
                        }
                    }
                })
                .setNegativeButton(model.negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogClickListener listener = model.listener;
                        if (listener != null) {
                            listener.onNegativeClick(dialog);
                        }
                    }
                }).show();
        alertDialog.setCanceledOnTouchOutside(model.canceledOnTouchOutside);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DialogClickListener listener = model.listener;
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            }
        });

        Drawable icon = model.icon;
        if (icon != null) {
            alertDialog.setIcon(icon);
        }

        return alertDialog;
    }
}
