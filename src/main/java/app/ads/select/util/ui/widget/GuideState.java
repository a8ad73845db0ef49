package app.ads.select.util.ui.widget;

/** Which step of the camera guide is showing (0: none). */
public final class GuideState {
    public static final GuideState INSTANCE = new GuideState();
    public static int level;

    public static void setLevel(int value) {
        level = value;
    }
}
