package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import androidx.annotation.Nullable;

import app.ads.util.StringKeys;

public class DialogUtils {
    static {
        StringKeys.get("JQNYOQIGP008ARI=");
    }

    public static void dismissSafely(@Nullable Dialog dialog) {
        if (dialog == null) return;
        try {
            Window window = dialog.getWindow();
            if (window == null) return;

            // 1003: sub-window attached to an activity's window
            if (window.getAttributes().type == 1003) {
                Context context = dialog.getContext();
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                
                if (context instanceof android.app.Activity) {
                    android.app.Activity activity = (android.app.Activity) context;
                    if (activity.isFinishing()) {
                        return;
                    }
                }
            }

            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog.setOnDismissListener(null);
                dialog.setOnShowListener(null);
                dialog.setOnKeyListener(null);
                dialog.setOnCancelListener(null);
            }
        } catch (Throwable ignored) {
        }
    }
    
    public static boolean showSafely(@Nullable Dialog dialog) {
        if (dialog == null) return false;
        try {
            // 1003: sub-window attached to an activity's window
            if (dialog.getWindow().getAttributes().type == 1003) {
                Context context = dialog.getContext();
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (!(context instanceof android.app.Activity) 
                    || ((android.app.Activity) context).isFinishing()
                    || ((android.app.Activity) context).isDestroyed()) {
                    return false;
                }
            }
            if (dialog.isShowing()) return false;
            dialog.show();
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static void dismiss(Object dialog) {
        dismissSafely((Dialog) dialog);
    }

    public static void show(Object dialog) {
        showSafely((Dialog) dialog);
    }
}
