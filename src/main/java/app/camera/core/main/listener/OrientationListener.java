package app.camera.core.main.listener;

/** Receives the device rotation, rounded to 0, 90, 180 or 270 degrees. */
public interface OrientationListener {
    void onOrientationChanged(int angle);
}
