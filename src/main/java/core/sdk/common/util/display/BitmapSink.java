package core.sdk.common.util.display;

/**
 * Remembers whether the device's screen has a notch (cut-out), as found on the splash screen.
 */
public class BitmapSink {
    public static final BitmapSink INSTANCE = new BitmapSink();
    public volatile boolean value;

    public final void set(boolean value) {
        this.value = value;
    }

    public final boolean get() {
        return value;
    }
}
