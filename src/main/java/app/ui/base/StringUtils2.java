package app.ui.base;

import com.bxxjandroid.cameraaccts.R;

/** Colours of the base activity. */
public final class StringUtils2 {
    public static final int colorAccent = R.color.colorAccent;

    private StringUtils2() {
    }
}
