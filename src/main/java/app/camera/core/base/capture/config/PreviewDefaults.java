package app.camera.core.base.capture.config;

/**
 * Defaults of the camera preview layout.
 */
public class PreviewDefaults {
    /** The top offset (px) of a preview whose ratio differs from the screen's. */
    public static final int DEFAULT_OFFSET = 0;

    public static int getDefault() {
        return DEFAULT_OFFSET;
    }
}
