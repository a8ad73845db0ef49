/* Stand-in for the update SDK's colour ids (its R). */
package update.ui;

import com.bxxjandroid.cameraaccts.R;

public final class ColorIds {
    public static final int app_update_accent_color = R.color.app_update_accent_color;
}
