/* Stand-in for the update SDK's layout ids (its R): the layouts in src/main/res. */
package app.update.ui;

import com.bxxjandroid.cameraaccts.R;

public final class LayoutRes2 {
    public static final int nox_dialog = R.layout.nox_dialog;
    public static final int nox_notification = R.layout.nox_notification;
    public static final int nox_notification_big_picture = R.layout.nox_notification_big_picture;
    public static final int nox_az_toast = R.layout.nox_az_toast;
    public static final int nox_unknown_source_guide = R.layout.nox_unknown_source_guide;
}
