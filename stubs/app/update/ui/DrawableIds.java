/* Stand-in for the update SDK's drawable ids (its R). */
package app.update.ui;

import com.bxxjandroid.cameraaccts.R;

public final class DrawableIds {
    public static final int nox_dialog_bg = R.drawable.nox_dialog_bg;
}
