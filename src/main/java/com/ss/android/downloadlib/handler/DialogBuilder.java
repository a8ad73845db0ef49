package com.ss.android.downloadlib.handler;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.download.api.model.dialog.DownloadDialogBuilder;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.util.AdEventLogger;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogWrapper;

import app.runtime.strings.codec.util.StringDecoder2;

public class DialogBuilder implements AlertDialogBuilder {

    public final Context context;
    public final DialogFactory dialogFactory;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener positiveListener;

    public DownloadDialogBuilder builder;

    public DialogBuilder(DialogFactory dialogFactory, Context context) {
        this.dialogFactory = dialogFactory;
        this.context = context;
        this.builder = new DownloadDialogBuilder(this.context);
    }

    public static DialogInterface.OnClickListener getPositiveListener(DialogBuilder dialogBuilder) {
        return dialogBuilder.positiveListener;
    }

    public static DialogInterface.OnClickListener getNegativeListener(DialogBuilder dialogBuilder) {
        return dialogBuilder.negativeListener;
    }

    public static DialogInterface.OnCancelListener getCancelListener(DialogBuilder dialogBuilder) {
        return dialogBuilder.cancelListener;
    }

    @Override
    public AlertDialogBuilder setTitle(String s) {
        builder.setTitle(s);
        return this;
    }

    @Override
    public AlertDialogBuilder setMessage(int i) {
        builder.setMessage(context.getResources().getString(i));
        return this;
    }

    @Override
    public AlertDialogBuilder setNegativeButton(
            int i, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeText(context.getResources().getString(i));
        this.negativeListener = onClickListener;
        return this;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(
            int i, DialogInterface.OnClickListener onClickListener) {
        builder.setPositiveText(context.getResources().getString(i));
        this.positiveListener = onClickListener;
        return this;
    }

    @Override
    public AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
        return this;
    }

    @Override
    public AlertDialogBuilder setCancelable(boolean b) {
        builder.setCancelable(b);
        return this;
    }

    @Override
    public AlertDialogWrapper show() {
        builder.setClickListener(new DialogButtonListener(this));
        AdEventLogger.logEvent(DialogFactory.getDefaultTitle(), StringDecoder2.decode(""), null);
        builder.setType(3);

        Dialog dialog = DownloadGlobals.getDownloadModelFactory().createDialog(builder.build());
        return new DialogFactory.DialogWrapper(dialog);
    }

}
