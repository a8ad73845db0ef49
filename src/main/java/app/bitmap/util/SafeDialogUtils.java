package app.bitmap.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

public class SafeDialogUtils {


    public static void clearListeners(Dialog dialog) {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.setOnShowListener(null);
            dialog.setOnKeyListener(null);
            dialog.setOnCancelListener(null);
        }
    }

    public static void dismissSafely(Dialog dialog) {
        if (dialog == null) return;

        try {
            // Dialogs attached to an activity window depend on that activity
            boolean isAttachedDialog = dialog.getWindow().getAttributes().type
                    == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;

            if (isAttachedDialog) {
                Context context = dialog.getContext();

                // Unwrap ContextWrapper to get the real Activity
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }

                if (context instanceof Activity) {
                    Activity activity = (Activity) context;

                    if (activity.isFinishing()) {
                        return;
                    }
                }
            }

            // Final safety check: is it actually shown?
            if (dialog.isShowing()) {
                dialog.dismiss();
                SafeDialogUtils.clearListeners(dialog);
            }

        } catch (Throwable e) {
        }
    }

    public static boolean showSafely(Dialog dialog) {
        if (dialog == null) return false;

        try {
            // Dialogs attached to an activity window depend on that activity
            boolean isAttachedDialog = dialog.getWindow().getAttributes().type
                    == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;

            if (isAttachedDialog) {
                Context context = dialog.getContext();

                // Unwrap ContextWrapper if necessary
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }

                // Verify it's an Activity before accessing lifecycle methods
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;

                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            if (!dialog.isShowing()) {
                dialog.show();
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }


}
