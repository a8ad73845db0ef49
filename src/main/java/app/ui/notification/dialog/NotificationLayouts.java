package app.ui.notification.dialog;

import com.bxxjandroid.cameraaccts.R;

/** The heads-up layout BaseOverlayView builds when a notification has none of its own. */
public final class NotificationLayouts {
    public static final int notification_default_head_up = R.layout.notification_default_head_up;

    private NotificationLayouts() {
    }
}
