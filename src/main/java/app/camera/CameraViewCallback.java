package app.camera;

/**
 * The camera controller's answers to the camera view: the camera is open, so the view sizes the
 * preview, hands it its texture and starts it.
 */
public class CameraViewCallback {

    public com.bramerel.edit.free.view.CameraXView view;

    public CameraViewCallback() {
    }

    public CameraViewCallback(com.bramerel.edit.free.view.CameraXView arg0) {
        this.view = arg0;
    }

    public void onOpened() {
        view.resumeCamera();
    }
}
