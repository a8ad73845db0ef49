package com.ss.android.downloadlib.handler;

import android.app.Dialog;
import android.content.Context;

import com.ss.android.socialbase.appdownloader.depend.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.AlertDialogWrapper;
import com.ss.android.socialbase.appdownloader.depend.DialogFactoryBase;

public class DialogFactory extends DialogFactoryBase {
    public static String defaultTitle = "";

    public static String getDefaultTitle() {
        return defaultTitle;
    }

    @Override
    public boolean supportsDialog() {
        return true;
    }

    @Override
    public AlertDialogBuilder createDialogBuilder(Context context) {
        return new DialogBuilder(this, context);
    }

    public static class DialogWrapper implements AlertDialogWrapper {
        public Dialog dialog;

        public DialogWrapper(Dialog dialog) {
            if (dialog != null) {
                this.dialog = dialog;
                show();
            }
        }

        @Override
        public void show() {
            if (this.dialog != null) {
                this.dialog.show();
            }
        }

        @Override
        public boolean isShowing() {
            if (this.dialog != null) {
                return this.dialog.isShowing();
            }
            return false;
        }
    }
}
