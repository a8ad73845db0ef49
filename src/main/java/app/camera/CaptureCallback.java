package app.camera;

/**
 * The camera view's picture listener: the taken picture is saved by the view.
 */
public class CaptureCallback implements app.camera.capture.CameraController.CameraStartCallback {

    public com.bramerel.edit.free.view.CameraXView view;

    public CaptureCallback() {
    }

    public CaptureCallback(com.bramerel.edit.free.view.CameraXView arg0) {
        this.view = arg0;
    }

    @Override
    public void onPictureTaken(byte[] jpeg) {
        com.bramerel.edit.free.view.CameraXView.accessSavePhoto(view, jpeg);
    }
}
