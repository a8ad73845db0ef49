package app.permission.dialog;

import android.app.Dialog;
import android.content.Context;

/** The app's plain dialog base. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
