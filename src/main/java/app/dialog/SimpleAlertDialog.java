/*
 * Builds a platform AlertDialog titled and described from the plugin info, with a positive button
 * and, for pinned plugins, an exit button.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import app.update.ui.AppStrings;
import app.plugin.info.PluginInfo;

@SuppressLint("LongLogTag")
public class SimpleAlertDialog extends app.dialog.BaseDialog {
    public SimpleAlertDialog(boolean dismissPrevious, boolean trackDialog) {
        super(dismissPrevious, trackDialog);
    }

    @Override // app.dialog.BaseDialog
    public Dialog createDialog(Activity activity, PluginInfo info) {
        Context context = activity.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth).setTitle(info.label).setMessage(info.description).setPositiveButton(info.positiveText, createNegativeListener(context));
        if (info.isPinned()) {
            // With no listener this button only dismisses; BaseDialog.show replaces its handler
            // after showing when the plugin may move to the back.
            builder.setNegativeButton(AppStrings.app_dialog_exit, null);
        }
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // 1 is Window.FEATURE_NO_TITLE, requested before show while the dialog has not yet
            // installed its content.
            window.requestFeature(1);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.6f);
        }
        return dialog;
    }
}
