package com.ss.android.download.api.model.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ss.android.download.api.model.DialogModel;

/** Stand-in for com.ss.android.download.api.model.dialog.DownloadDialogBuilder (the download SDK; written from its callers in this tree): builds a {@link DialogModel}. */
public class DownloadDialogBuilder {
    public final DialogModel model = new DialogModel();

    public DownloadDialogBuilder(Context context) {
        model.context = context;
    }

    public DownloadDialogBuilder setTitle(String title) {
        model.title = title;
        return this;
    }

    public DownloadDialogBuilder setMessage(String message) {
        model.message = message;
        return this;
    }

    public DownloadDialogBuilder setPositiveText(String text) {
        model.positiveText = text;
        return this;
    }

    public DownloadDialogBuilder setPositiveButton(String text) {
        return setPositiveText(text);
    }

    public DownloadDialogBuilder setPositiveButtonText(String text) {
        return setPositiveText(text);
    }

    public DownloadDialogBuilder setNegativeText(String text) {
        model.negativeText = text;
        return this;
    }

    public DownloadDialogBuilder setNegativeButton(String text) {
        return setNegativeText(text);
    }

    public DownloadDialogBuilder setNegativeButtonText(String text) {
        return setNegativeText(text);
    }

    public DownloadDialogBuilder setCancelable(boolean cancelable) {
        model.canceledOnTouchOutside = cancelable;
        return this;
    }

    public DownloadDialogBuilder setIcon(Drawable icon) {
        model.icon = icon;
        return this;
    }

    public DownloadDialogBuilder setType(int type) {
        model.type = type;
        return this;
    }

    public DownloadDialogBuilder setStyle(int style) {
        return setType(style);
    }

    public DownloadDialogBuilder setDialogType(int type) {
        return setType(type);
    }

    public DownloadDialogBuilder setClickListener(DialogModel.DialogClickListener listener) {
        model.listener = listener;
        return this;
    }

    public DownloadDialogBuilder setDialogClickListener(DialogModel.DialogClickListener listener) {
        return setClickListener(listener);
    }

    public DialogModel build() {
        return model;
    }
}
