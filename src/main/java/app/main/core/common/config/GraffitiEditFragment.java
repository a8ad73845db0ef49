package app.main.core.common.config;

/** Names of the home screen's remote switches read through ListUtils. */
public final class GraffitiEditFragment {

    /** Show the exit dialog with recommendations when back is pressed on the home screen. */
    public static final String BACK_PRESS = "home_back_press_dialog";

    private GraffitiEditFragment() {
    }
}
