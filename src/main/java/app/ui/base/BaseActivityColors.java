package app.ui.base;

import com.bxxjandroid.cameraaccts.R;

/** Colours of the base activity. */
public final class BaseActivityColors {
    public static final int colorAccent = R.color.colorAccent;

    private BaseActivityColors() {
    }
}
