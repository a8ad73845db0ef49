package com.ss.android.download.api.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DialogModel;

/** Stand-in for com.ss.android.download.api.config.DownloadModelFactory (the download SDK; written from its callers in this tree): the UI handler under the names its callers use. */
public interface DownloadModelFactory {
    void showToast(int what, Context context, DownloadModel model, String title, Drawable icon, int from);

    Dialog createDialog(DialogModel model);

    default void showPrompt(int what, Context context, DownloadModel model, String title, Drawable icon, int from) {
        showToast(what, context, model, title, icon, from);
    }

    default void show(int what, Context context, DownloadModel model, String title, Drawable icon, int from) {
        showToast(what, context, model, title, icon, from);
    }

    default void showDownloadDialog(int what, Context context, DownloadModel model, String title, Drawable icon, int from) {
        showToast(what, context, model, title, icon, from);
    }

    default Dialog showDialog(DialogModel model) {
        return createDialog(model);
    }

    default Dialog showAlertDialog(DialogModel model) {
        return createDialog(model);
    }
}
