package app.camera;

/**
 * Written from its callers.
 */
public class CaptureCallback implements app.camera.capture.CameraController.CameraStartCallback {

    public CaptureCallback() {
    }

    public CaptureCallback(com.bramerel.edit.free.view.CameraXView arg0) {
    }

}
