package app.core.common.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** The material dialogs' look (snow.SpiralSelectorView's advance dialog): no window frame, kept until answered. */
public final class MaterialDialogStyle {
    private MaterialDialogStyle() {
    }

    public static void showMaterial(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
    }
}
