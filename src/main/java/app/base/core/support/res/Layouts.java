package app.base.core.support.res;

import com.bxxjandroid.cameraaccts.R;

/** The bottom unlock dialog's layout. */
public final class Layouts {
    private Layouts() {
    }

    public static final int layout_bottom_unlock_resource_dialog_cn = R.layout.layout_bottom_unlock_resource_dialog_cn;
}
