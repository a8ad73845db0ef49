package app.common.core.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The base of the app's small confirm dialogs. */
public class ConfirmDialogBase extends AppCompatDialog {
    public ConfirmDialogBase(Context context) {
        super(context);
    }
}
