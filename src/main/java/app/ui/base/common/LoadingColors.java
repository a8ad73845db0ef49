package app.ui.base.common;

import com.bxxjandroid.cameraaccts.R;

/** Colour resource ids of the base UI, as the loading overlay names them. */
public final class LoadingColors {
    public static final int colorPrimary = R.color.colorPrimary;

    private LoadingColors() {
    }
}
