package app.camera.picker;

/** The photo picker module; loaded along with the camera preferences. */
public final class PickerModule {
    public static final PickerModule INSTANCE = new PickerModule();

    private PickerModule() {
    }
}
