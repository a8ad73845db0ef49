package app.camera.api;

/** The camera is disabled by the device policy (DisplayUtils.checkCameraDisabled). */
public class CameraSize extends Exception {

    public CameraSize() {
        super();
    }
}
