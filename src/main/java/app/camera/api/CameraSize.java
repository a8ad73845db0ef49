package app.camera.api;

/** The camera is disabled by the device policy (CameraUtils.checkCameraDisabled). */
public class CameraSize extends Exception {

    public CameraSize() {
        super();
    }
}
