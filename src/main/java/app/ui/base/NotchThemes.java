package app.ui.base;

import com.bxxjandroid.cameraaccts.R;

/** Themes of the base activity on notched screens. */
public final class NotchThemes {
    public static final int NotchActivityStyle = R.style.NotchActivityStyle;
    public static final int NotchActivityStyle_O = R.style.NotchActivityStyle_O;

    private NotchThemes() {
    }
}
