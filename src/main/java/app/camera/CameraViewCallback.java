package app.camera;

/**
 * Written from its callers.
 */
public class CameraViewCallback {

    public CameraViewCallback() {
    }

    public CameraViewCallback(com.bramerel.edit.free.view.CameraXView arg0) {
    }

}
