package app.ads.select.widget.common;

import android.app.Dialog;

/** Shows a dialog unless it is already showing. */
public final class DialogHost {
    public static void show(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
