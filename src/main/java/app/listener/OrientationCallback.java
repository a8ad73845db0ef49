package app.listener;

/** Hears the device's orientation in degrees (0-359) from OrientationListener. */
public interface OrientationCallback {
    void onOrientationChanged(int degrees);
}
